/*
 * Finishes the LaunchVPN activity whenever the dialog it is attached to is dismissed, whatever the
 * cause.
 */
package dialogs;

import android.content.DialogInterface;

import de.blinkt.openvpn.LaunchVPN;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final LaunchVPN vpn;

    public void onDismiss(DialogInterface dialog) {
        this.vpn.finish();
    }

    public FinishOnDismissListener(LaunchVPN launchVPN) {
        this.vpn = launchVPN;
    }
}
