// Stand-in: Kotlin's Comparator made from a two-argument function (bundled library code); the variant is unused.
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public class ComparatorAdapter implements Comparator<Object> {
    private final Function2 compare;

    public ComparatorAdapter(int variant, Function2 compare) {
        this.compare = compare;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
