// Stand-in: Kotlin's CollectionsKt.intersect under the name SetUtils (bundled library code): the items of first also in second, in first's order.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** SetsKt.minus(set, element): the set without the element (CoroutineLambda case 10: a chat whose timer is off). */
    public static <T> Set<T> update(Set<? extends T> set, T element) {
        Set<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    public static Set intersect(Iterable first, Iterable second) {
        Set result = new LinkedHashSet();
        for (Object item : first) {
            result.add(item);
        }
        Set other = new LinkedHashSet();
        for (Object item : second) {
            other.add(item);
        }
        result.retainAll(other);
        return result;
    }
}
