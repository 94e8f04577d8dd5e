/*
 * Thin wrappers over two Android framework calls, one reading the app's recorded process exit
 * reasons and one setting an editor's surrounding text at offset zero.
 */
package app.syromex;

import android.app.ActivityManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public final class ApiHelper {

    public static List getExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, and pid 0 with max 0 asks for every
        // recorded exit of every process.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
