// Stand-in: Kotlin's CollectionsKt helpers (merged, minified) under the name CollectionUtil (bundled library code): throwIndexOverflow. Other helpers add their members.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** An index counter overflowed (more than Int.MAX_VALUE elements). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
