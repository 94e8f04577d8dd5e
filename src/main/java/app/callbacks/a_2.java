package app.callbacks;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup under the short name the compiled code calls. */
public final class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
