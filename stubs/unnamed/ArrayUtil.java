// Stand-in: Kotlin's ArraysKt.toSet under the renamed holder ArrayUtil (bundled library code); ArrayUtils is the same holder.
package unnamed;

import java.util.Set;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static Set toSet(Object[] items) {
        return ArrayUtils.toSet(items);
    }
}
