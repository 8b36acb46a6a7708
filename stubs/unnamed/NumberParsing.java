// Stand-in: Kotlin's String.toULong under the renamed holder NumberParsing (bundled library code): the unsigned value in a long.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static long parseLong(String text) {
        return Long.parseUnsignedLong(text);
    }
}
