// Stand-in: Kotlin's StringsKt functions as the minified build merged and renamed them, under the name StringsKt (bundled library code); take-like helpers take the count first.
package unnamed;

public final class StringsKt {

    private StringsKt() {
    }

    /** indexOf(char) with the build's default mask: bit 2 start index 0. */
    public static int A0(CharSequence text, char ch, int startIndex, int mask) {
        // Only bit 2 of the mask is read. When it is set, the search starts at 0 whatever
        // startIndex holds: mask 6 gives 6 & 2 = 2, so the search starts at 0. ignoreCase is
        // always false, as if bit 4 were set.
        return kotlin.text.StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int C0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static String K0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String Y0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String takeFirst(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String abbreviateKey(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        return kotlin.text.StringsKt.takeLast(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trim(String text, char ch) {
        return kotlin.text.StringsKt.trim(text, new char[]{ch});
    }

    public static CharSequence trimmed(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimSpaces(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankOrEmpty(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
