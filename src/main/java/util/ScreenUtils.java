package util;

import android.util.DisplayMetrics;

/** Sizes taken from the screen. */
public final class ScreenUtils {
    /** A dialog's width: the screen's width less 32 dp on each side. */
    public static int getDialogWidth() {
        DisplayMetrics metrics = AppContext.get().getResources().getDisplayMetrics();
        return metrics.widthPixels - Math.round(64 * metrics.density);
    }
}
