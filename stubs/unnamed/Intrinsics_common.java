// Stand-in: Kotlin's Intrinsics under the renamed name Intrinsics_common (bundled library code).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Intrinsics_common {
    private Intrinsics_common() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
