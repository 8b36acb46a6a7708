// Stand-in: kotlin's CollectionsKt (merged, minified) under the name vh0 (bundled library code): k0 = toList, G0 = plus, i0 = chunked. Other helpers add their members.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class vh0 {
    private vh0() {
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults mask (CollectionsKt2.joinToString). */
    public static String v0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return CollectionsKt2.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List k0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List G0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List i0(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /** list.last() */
    public static Object w0(java.util.List list) {
        return CollectionsKt.last(list);
    }

    /** collection + element */
    public static List H0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
