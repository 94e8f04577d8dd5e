package a5;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the short names the compiled code calls. */
public final class p_2 {
    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf with Kotlin's default arguments: mask bit 2 defaults startIndex, 3 ignoreCase. */
    public static int E(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
