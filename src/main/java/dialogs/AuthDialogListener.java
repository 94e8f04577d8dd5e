/*
 * Click handler for a LaunchVPN credentials dialog. If the dialog was built for R.string.password,
 * it copies the username and password from view into the selected profile or the transient
 * password. Otherwise it takes the certificate or PKCS12 password from editText. In both cases it
 * then binds OpenVPNStatusService using the activity's connection.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.core.OpenVPNStatusService;

public final class AuthDialogListener implements DialogInterface.OnClickListener {
    public final int buttonType;
    public final View view;
    public final EditText editText;
    public final LaunchVPN vpn;


    public void onClick(DialogInterface dialog, int which) {
        if (this.buttonType == R.string.password) {
            this.vpn.selectedProfile.username = ((EditText) this.view.findViewById(R.id.username)).getText().toString();
            String password = ((EditText) this.view.findViewById(R.id.password)).getText().toString();
            // When checked, the password is kept in the profile; when unchecked, the profile's is cleared
            // and the password goes only to the transient one.
            if (((CheckBox) this.view.findViewById(R.id.save_password)).isChecked()) {
                this.vpn.selectedProfile.authInfo = password;
            } else {
                this.vpn.selectedProfile.authInfo = null;
                this.vpn.transientAuthPW = password;
            }
        } else {
            this.vpn.transientCertOrPCKS12PW = this.editText.getText().toString();
        }
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
        // running.
        this.vpn.bindService(new Intent(this.vpn, OpenVPNStatusService.class), this.vpn.connection, 1);
    }

    public AuthDialogListener(LaunchVPN launchVpn, int buttonType, View view, EditText editText) {
        this.vpn = launchVpn;
        this.buttonType = buttonType;
        this.view = view;
        this.editText = editText;
    }
}
