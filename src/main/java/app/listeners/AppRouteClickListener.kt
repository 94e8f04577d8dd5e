/*
 * Handles clicks on the app-route screen, where the action code given at construction picks the
 * behavior: 0 navigates back; 1 clears the search box, hides the soft keyboard and runs the
 * package filter again; and any other value only shows a tip toast.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.NavHostFragment
import com.valtavo.free.fast.combination.R
import com.valtavo.free.fast.speed.ui.frag.AppRouteFragment
import util.AppUtils

class AppRouteClickListener(
    private val fragment: AppRouteFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> { // clear the search text, hide the keyboard and reset the filter
                // The binding must still be set when this runs, or the !! throws.
                val binding = fragment.binding!!
                binding.editQuery.setText(null as CharSequence?)
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = fragment.requireActivity().currentFocus
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the window token comes from
                // whichever view of the activity holds focus.
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 2)
                // An empty query is passed, so the adapter's filter runs again with no search
                // text.
                fragment.packageAdapter.filter.filter("")
            }
            else -> {
                AppUtils.toast(fragment.context, R.string.route_all_apps_tip)
            }
        }
    }
}
