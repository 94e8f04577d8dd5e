/*
 * Handles clicks on the about screen, where the action code fixed at construction picks the
 * behavior: 0 pops the fragment's navigation back stack, and any other value copies the device id
 * to the clipboard and then shows a success toast.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.device.DeviceId
import com.valtavo.free.fast.combination.R
import com.valtavo.free.fast.speed.ui.frag.AboutFragment
import util.AppUtils

class AboutFragmentClickListener(
    private val fragment: AboutFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> { // copy the device id to the clipboard
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val deviceId = DeviceId.getDeviceId()
                // The device id serves as both the clip's label and its text.
                val clip = ClipData.newPlainText(deviceId, deviceId)
                clipboard.setPrimaryClip(clip)
                AppUtils.toast(fragment.requireContext(), R.string.copy_success)
            }
        }
    }
}
