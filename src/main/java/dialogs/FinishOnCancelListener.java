/*
 * Finishes the LaunchVPN activity when its dialog is cancelled, for example by the back button or
 * an outside touch.
 */
package dialogs;

import android.content.DialogInterface;

import de.blinkt.openvpn.LaunchVPN;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final LaunchVPN vpn;


    public void onCancel(DialogInterface dialog) {
        this.vpn.finish();
    }

    public FinishOnCancelListener(LaunchVPN launchVPN) {
        this.vpn = launchVPN;
    }
}
