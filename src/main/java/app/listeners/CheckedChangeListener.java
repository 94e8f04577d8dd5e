/*
 * Handles checked-state changes from the routing screen's mode controls and from a Chip, picked by
 * index. Indexes 0 to 2 keep the fragment's switchEnabled and flagEnabled fields, the prefs
 * "llll11l1l" and "ll11l11l1", and the option row in step with each other. The default index
 * forwards to Chip's own handler by reflection. Indexes 0 and 1 act only on the control being
 * checked, so the uncheck event of its partner changes nothing.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.valtavo.free.fast.speed.ui.frag.AppRouteFragment;

import base.AppSettings;
import databinding.AppRouteBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object target;

    public CheckedChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.index) {
            case 0:
                AppRouteFragment self = (AppRouteFragment) this.target;
                if (isChecked) {
                    self.switchEnabled = true;
                    AppSettings appSettings = AppSettings.getInstance();
                    // the three modes are one choice: "all apps" ends the bypass one
                    appSettings.prefs.edit().putBoolean("llll11l1l", true).putBoolean("ll11l11l1", false).apply();
                    AppRouteBinding appRouteBinding = self.binding;
                    appRouteBinding.optionRow.setVisibility(0);
                    return;
                }
                // Unchecking is ignored; the mode changes through whichever control gets checked.
                return;
            case 1:
                AppRouteFragment self2 = (AppRouteFragment) this.target;
                if (isChecked) {
                    self2.switchEnabled = false;
                    AppSettings appSettings2 = AppSettings.getInstance();
                    // Only the "llll11l1l" key is cleared; "ll11l11l1" is left as it was.
                    appSettings2.prefs.edit().putBoolean("llll11l1l", false).apply();
                    AppRouteBinding appRouteBinding2 = self2.binding;
                    appRouteBinding2.optionRow.setVisibility(8);
                    return;
                }
                return;
            case 2:
                AppRouteFragment self3 = (AppRouteFragment) this.target;
                // Unlike indexes 0 and 1, this case also acts on uncheck and stores false.
                self3.flagEnabled = isChecked;
                AppSettings appSettings3 = AppSettings.getInstance();
                appSettings3.prefs.edit().putBoolean("ll11l11l1", isChecked).apply();
                if (isChecked) {
                    // and the bypass mode ends "all apps", which the VPN would otherwise apply first
                    self3.switchEnabled = false;
                    // A second apply, separate from the one above.
                    appSettings3.prefs.edit().putBoolean("llll11l1l", false).apply();
                    AppRouteBinding appRouteBinding3 = self3.binding;
                    appRouteBinding3.optionRow.setVisibility(8);
                    return;
                }
                return;
            default:
                // Chip's own checked-change lambda (private in Material): tells its group and its listener.
                try {
                    java.lang.reflect.Method chipLambda = Chip.class.getDeclaredMethod("lambda$new$0", CompoundButton.class, boolean.class);
                    chipLambda.setAccessible(true);
                    chipLambda.invoke(this.target, buttonView, isChecked);
                } catch (ReflectiveOperationException e) {
                    // A failed lookup or a throwing call is rethrown unchecked instead of being
                    // swallowed.
                    throw new IllegalStateException(e);
                }
                return;
        }
    }
}
