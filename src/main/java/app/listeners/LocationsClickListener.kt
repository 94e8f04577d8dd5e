/*
 * Handles the controls of the locations screen, with an action code fixed at construction picking
 * the behavior. Action 0 goes back; 1 toggles the menu button and swaps the adapter's visible list
 * between the loaded locations and a grouped, sorted server list headed by the current server; 2
 * and 3 start a reload, but ask for confirmation first while the VPN is connected; any other value
 * clears the search and runs the filter again. Each branch reads and writes state held on the
 * fragment, such as its binding, adapter and refresh flags.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.NavHostFragment
import app.device.Country
import app.picker.CountryListAdapter
import connect.VpnConnectManager
import app.vpn.server.ServerManager
import com.valtavo.free.fast.speed.ui.frag.LocationsFragment
import java.util.Collections

class LocationsClickListener(
    private val fragment: LocationsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> {
                val countries = LocationsFragment.loadLocations()
                
                val binding = fragment.binding!!
                // The button's state is read before it is toggled. Unselected builds the grouped
                // server list, and selected goes back to the loaded locations.
                val wasSelected = binding.menuButton.isSelected
                
                val list = if (!wasSelected) {
                     // sorted groups, with an entry for the current server in front
                     val newList = ArrayList<Country>()
                     
                     val servers = ServerManager.getInstance().servers
                     val grouped = LocationsFragment.groupByCountry(servers)
                     newList.addAll(grouped)
                     
                     // Sorting is skipped for zero or one group, since there is nothing to order.
                     if (newList.size > 1) {
                         val comparator = ValueComparator<Country>()
                         if (newList.size > 1) {
                             Collections.sort(newList, comparator)
                         }
                     }
                     
                     // The current-server entry is marked selected and holds that one server as
                     // its only sub item. With no current server, no entry is added and the list
                     // is the sorted groups alone.
                     val auto = Country()
                     auto.selected = true
                     val current = ServerManager.getInstance().currentServer
                     if (current != null) {
                         auto.countryName = current.countryName
                         auto.displayName = current.displayName()
                         auto.flag = current.flag
                         auto.addSubItem(current)
                         // Index 0 puts the entry ahead of the sorted groups, so groups [A, B]
                         // become [current, A, B].
                         newList.add(0, auto)
                     }
                     
                     newList.toMutableList()
                } else {
                    countries
                }
                
                // The button is toggled after the list is chosen, so the next press takes the
                // other branch.
                fragment.binding!!.menuButton.setSelected(!wasSelected)
                
                val adapter = fragment.locationAdapter
                val list2 = adapter.visibleCountries
                // The adapter's own list is cleared and refilled in place, not replaced. On an
                // empty list addAll is skipped and the adapter shows nothing.
                list2.clear()
                if (!list.isEmpty()) {
                    list2.addAll(list)
                }
                adapter.notifyDataSetChanged()
            }
            2 -> {
                // Both reload actions clear the pending flag. Action 2 turns auto refresh on and
                // calls refresh(false), while action 3 turns it off and calls startRefresh.
                fragment.pendingReload = false
                fragment.autoRefresh = true
                
                if (VpnConnectManager.isConnected()) {
                    // While connected, the reload is not started here; it waits on the
                    // confirmation dialog.
                    fragment.showConfirmDialog()
                } else {
                    // Controls are disabled before the reload begins.
                    fragment.disableControls()
                    fragment.refresh(false)
                }
            }
            3 -> {
                fragment.pendingReload = false
                fragment.autoRefresh = false
                
                if (VpnConnectManager.isConnected()) {
                    fragment.showConfirmDialog()
                } else {
                    fragment.disableControls()
                    fragment.startRefresh()
                }
            }
            else -> { // clear the search text, hide the keyboard and reset the filter
                 val binding = fragment.binding!!
                 (binding.editQuery as AppCompatEditText).setText(null as CharSequence?)
                 
                 val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                 val currentFocus = fragment.requireActivity().currentFocus
                 // Flag 2 is HIDE_NOT_ALWAYS, the same as on the app-route screen.
                 imm.hideSoftInputFromWindow(currentFocus?.windowToken, 2)
                 
                 val adapter = fragment.locationAdapter
                 // The filter runs with a null query once the text is cleared.
                 adapter.filter.filter(null)
            }
        }
    }
}
