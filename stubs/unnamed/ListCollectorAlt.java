// Stand-in: a Kotlin text helper under the readable holder ListCollectorAlt (bundled library code): appendCodePoint.
package unnamed;

public final class ListCollectorAlt {
    private ListCollectorAlt() {
    }

    /** StringBuilder.appendCodePoint(codePoint), with the builder last. */
    public static StringBuilder appendCodePoint(int codePoint, StringBuilder builder) {
        return builder.appendCodePoint(codePoint);
    }
}
