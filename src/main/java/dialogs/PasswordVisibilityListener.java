/*
 * Shows or masks the password field inside view when a checkbox changes. Each change looks up
 * R.id.password again and replaces its input type, always keeping TYPE_CLASS_TEXT. When checked it
 * uses the visible-password variation, otherwise the masked password variation.
 */
package dialogs;

import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import de.blinkt.openvpn.R;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
//显示密码
            EditText passwordField = (EditText) this.view.findViewById(R.id.password);


            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
//隐藏密码


            EditText hiddenPasswordField = (EditText) this.view.findViewById(R.id.password);


            hiddenPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    public PasswordVisibilityListener(View view) {
        this.view = view;
    }
}
