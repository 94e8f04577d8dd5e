/*
 * Finishes the LaunchVPN activity when any button of the dialog it is attached to is clicked.
 */
package dialogs;

import android.content.DialogInterface;

import de.blinkt.openvpn.LaunchVPN;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final LaunchVPN vpn;

    public void onClick(DialogInterface dialog, int which) {
        this.vpn.finish();
    }

    public FinishOnClickListener(LaunchVPN launchVPN) {
        this.vpn = launchVPN;
    }
}
