package j4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the short names the compiled code calls. */
public final class k_2 {
    public static <T> List<T> z1(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
