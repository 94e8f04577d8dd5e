/*
 * Converts dp to whole pixels using the system density, rounded; 16 dp at density 2.5 gives 40.
 */
package utils;

import android.content.res.Resources;

public final class DisplayUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
