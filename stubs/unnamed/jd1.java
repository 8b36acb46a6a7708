// Stand-in: Kotlin's EmptyList under the renamed name jd1 (bundled library code); f is EmptyLists' one instance.
package unnamed;

import java.util.List;

public final class jd1 {
    public static final List f = EmptyLists.INSTANCE;

    private jd1() {
    }
}
