// Stand-in: Kotlin's Intrinsics under the renamed name Intrinsics2 (bundled library code).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
