/*
 * Handles cancelling the VPN password dialog. It first records a not-connected state with the
 * password-cancelled message through VpnStatus, so status listeners learn why no connection
 * followed, and then finishes LaunchVPN.
 */
package dialogs;

import android.content.DialogInterface;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

public final class PasswordCancelListener implements DialogInterface.OnClickListener {
    public final LaunchVPN launchVpn;

    public void onClick(DialogInterface dialog, int which) {
        VpnStatus.updateStateString("USER_VPN_PASSWORD_CANCELLED", "", R.string.state_user_vpn_password_cancelled, ConnectionStatus.LEVEL_NOTCONNECTED);
        this.launchVpn.finish();
    }

    public PasswordCancelListener(LaunchVPN launchVpn) {
        this.launchVpn = launchVpn;
    }
}
