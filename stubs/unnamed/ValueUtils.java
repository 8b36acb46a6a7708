// Stand-in: the minified build's merged static class ValueUtils (bundled library code): areEqual = Kotlin's Intrinsics.areEqual. Other helpers add their members (spring).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its $default mask (ui2: AnimationDefaults). */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return ComposeUiHelpers2.newSpringSpec(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
