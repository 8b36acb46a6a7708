// Stand-in: Kotlin's kotlin.collections helpers (lastOrNull, dropLast, plus, contains, joinToString) under the renamed name CollectionHelper (bundled library code).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** dropLast(1): every element but the last. */
    public static <T> List<T> dropLast(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** Collection + element. */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask): set mask bits take the
     * defaults (bit 1 separator ", ", bit 2 prefix "", bit 4 postfix "", bit 32 no transform).
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
