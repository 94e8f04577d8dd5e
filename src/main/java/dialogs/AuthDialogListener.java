package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.R;
import de.blinkt.openvpn.core.OpenVPNStatusService;

/**
 * buttonType picks between the username/password dialog and the single-field dialog; either way
 * the status service is bound afterwards.
 */
public final class AuthDialogListener implements DialogInterface.OnClickListener {
    public final int buttonType;
    public final View view;
    public final EditText editText;
    public final LaunchVPN vpn;


    public void onClick(DialogInterface dialog, int which) {
        if (this.buttonType == R.string.password) {
            this.vpn.a.w = ((EditText) this.view.findViewById(R.id.username)).getText().toString();
            String password = ((EditText) this.view.findViewById(R.id.password)).getText().toString();
            // When checked, the password is kept in vpn.a.v; when unchecked, vpn.a.v is cleared
            // and the password goes only to vpn.d.
            if (((CheckBox) this.view.findViewById(R.id.save_password)).isChecked()) {
                this.vpn.a.v = password;
            } else {
                this.vpn.a.v = null;
                this.vpn.d = password;
            }
        } else {
            this.vpn.e = this.editText.getText().toString();
        }
        // Runs after both branches; flag 1 is BIND_AUTO_CREATE.
        this.vpn.bindService(new Intent(this.vpn, OpenVPNStatusService.class), this.vpn.f, 1);
    }

    public AuthDialogListener(LaunchVPN launchVpn, int buttonType, View view, EditText editText) {
        this.vpn = launchVpn;
        this.buttonType = buttonType;
        this.view = view;
        this.editText = editText;
    }
}
