// Stand-in: Kotlin's getProgressionLastElement under the name ProgressionUtils (bundled library code).
package unnamed;

public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    /** The last element of start..end stepping by step (a downTo/step loop's bound). */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
