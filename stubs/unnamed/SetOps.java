// Stand-in: Kotlin's SetsKt operators (minus, plus, union) under the readable holder SetOps (bundled library code), handing on to kotlin.collections.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    /** set - element. */
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** set - elements. */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** set - elements (the R8 spelling). */
    public static Set S(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** set + element. */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** set + elements (the stdlib builds a LinkedHashSet; UrlParser's fields keep that type). */
    public static java.util.LinkedHashSet plus(Set set, Iterable elements) {
        return (java.util.LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** first union second. */
    public static Set union(Iterable first, Iterable second) {
        return CollectionsKt.union(first, second);
    }
}
