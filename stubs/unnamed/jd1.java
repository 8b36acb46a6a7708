// Stand-in: kotlin's EmptyList under the renamed name jd1 (bundled library code); f = the served empty list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class jd1 {
    public static final List f = CollectionsKt.emptyList();

    private jd1() {
    }
}
