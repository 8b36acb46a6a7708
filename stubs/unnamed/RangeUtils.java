// Stand-in: Kotlin's RangesKt under the readable name RangeUtils (bundled library code).
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** start until end (end excluded), as an inclusive span. */
    public static IntSpan rangeOf(int start, int end) {
        return new IntSpan(start, end - 1);
    }
}
