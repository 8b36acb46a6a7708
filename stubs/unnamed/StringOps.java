// Stand-in: Kotlin's StringsKt helpers (merged, minified) under the name StringOps (bundled library code). Other helpers add their members.
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    /** text.trimEnd(ch) */
    public static String trimEnd(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }

    /** text.trim() */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** text.removePrefix(prefix) */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** text.substringBefore(delimiter) (the whole text without it) */
    /** StringsKt.substringAfter(text, delimiter, missing): the text after the first delimiter, missing when there is none. */
    public static String substringAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missing : text.substring(index + delimiter.length());
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** text.substringBeforeLast(delimiter) (the whole text without it) */
    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** text.removePrefix(prefix) (ActionLambda3's spelling). */
    public static String stripPrefix(String text, String prefix) {
        return removePrefix(text, prefix);
    }

    /** text.take(n) (ComposeLambda2's spelling). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** text.isBlank(). */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** text.take(n): the first n characters (ActionLambda3's spelling). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** text.padStart(length, '0') (ByteHexFunction's two-digit hex). */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
