package dialogs;

import android.content.DialogInterface;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.core.k_2;

import shared.VpnLevel;

/**
 * On cancel, reports the password-cancelled, not-connected state before closing the launch
 * activity.
 */
public final class PasswordCancelListener implements DialogInterface.OnClickListener {
    public final LaunchVPN launchVpn;

    public void onClick(DialogInterface dialog, int which) {
        k_2.z("USER_VPN_PASSWORD_CANCELLED", "", R.string.state_user_vpn_password_cancelled, VpnLevel.LEVEL_NOTCONNECTED);
        this.launchVpn.finish();
    }

    public PasswordCancelListener(LaunchVPN launchVpn) {
        this.launchVpn = launchVpn;
    }
}
