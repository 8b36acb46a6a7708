// Stand-in: Kotlin's CollectionsKt.intersect under the name SetUtils (bundled library code): the items of first also in second, in first's order.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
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
