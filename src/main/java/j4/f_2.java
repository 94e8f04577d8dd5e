package j4;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the short names the compiled code calls. */
public final class f_2 {
    /** copyInto with Kotlin's default arguments: mask bit 1 defaults destinationOffset, 2 startIndex, 3 endIndex. */
    public static Object[] b1(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }
}
