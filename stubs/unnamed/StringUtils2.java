// Stand-in: Kotlin's Intrinsics.areEqual under the name StringUtils2 (bundled library code).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
