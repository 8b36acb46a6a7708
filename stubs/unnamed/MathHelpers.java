// Stand-in: Kotlin's Float.roundToInt under the readable name MathHelpers (bundled library code).
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
