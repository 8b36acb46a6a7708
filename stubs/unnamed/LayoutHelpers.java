// Stand-in: Compose layout helpers under the readable holder LayoutHelpers (bundled library code): the default arrangement and Math.round of a float (roundToPx of a raw value).
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Arrangement.Start. */
    public static final standin.compose.Arrangement.Of DEFAULT_ARRANGEMENT = standin.compose.Arrangement.Of.START;

    /** Float.roundToInt() (Kotlin's: NaN is an error). */
    public static int roundToPx(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
