// Stand-in: Kotlin's CharSequence.isBlank under the renamed holder TextChecks (bundled library code).
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    /** StringsKt.trim(text): the text without leading and trailing whitespace (Kotlin's isWhitespace). */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && kotlin.text.CharsKt.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && kotlin.text.CharsKt.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
