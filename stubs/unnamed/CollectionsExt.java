// Stand-in: Kotlin's CollectionsKt under the readable holder CollectionsExt (bundled library code), handing on to the served kotlin.collections.CollectionsKt.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with the defaults mask (62: only the separator given). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** Collection + Iterable. */
    public static ArrayList plus(Collection first, Iterable second) {
        return new ArrayList(kotlin.collections.CollectionsKt.plus(first, second));
    }
}
