// Stand-in: Kotlin's String extensions under the name StringExtensions (bundled library code).
package unnamed;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** substringAfterLast(delimiter): the text after the last delimiter, the whole text when there is none. */
    public static String substringAfterLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }
}
