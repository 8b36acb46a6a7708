// Stand-in: Kotlin's Intrinsics.compare under the name Comparisons (bundled library code).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
