// Stand-in: Kotlin's StringsKt.replace under the merged holder name JS (bundled library code).
package unnamed;

public final class JS {
    private JS() {
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
