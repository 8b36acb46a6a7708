// Stand-in: Kotlin's StringsKt (merged, minified) under the name tc5 (bundled library code): I0 = padStart with '0'. Other helpers add their members.
package unnamed;

import kotlin.text.StringsKt;

public final class tc5 {
    private tc5() {
    }

    /** text.padStart(length, '0'). */
    /** take(text, n): the first n characters. */
    public static String Y0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String I0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** text.split(*delimiters) (mask 6: ignoreCase false, no limit). */
    public static java.util.List O0(String text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** text.trim() */
    public static CharSequence b1(String text) {
        return StringsKt.trim(text);
    }

    /** text.trimEnd(ch) */
    public static String e1(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }

    /** text.isBlank() */
    public static boolean D0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text.contains(other, ignoreCase) */
    public static boolean r0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.contains(ch) */
    public static boolean s0(String text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** drop(n) (CashuTokenKt: the text after the "cashuA"/"cashuB" prefix). */
    public static String t0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /** trim(vararg chars): strips the given characters from both ends. */
    public static String c1(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, java.util.Arrays.copyOf(chars, chars.length)).toString();
    }

    /** removePrefix(text, prefix). */
    public static String K0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    // indexOf(char, startIndex) (mask 6: ignoreCase and the start defaulted), startsWith/endsWith(char),
    // substringBefore(char) (kmerge: AppBundleReader's manifest reader, AppUtilKt).
    public static int A0(String text, char ch, int startIndex, int mask) {
        return text.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static boolean R0(String text, char ch) {
        return !text.isEmpty() && text.charAt(0) == ch;
    }

    public static boolean w0(String text, char ch) {
        return !text.isEmpty() && text.charAt(text.length() - 1) == ch;
    }

    public static String V0(String text, char ch) {
        int i = text.indexOf(ch);
        return i < 0 ? text : text.substring(0, i);
    }

    /** text.last(). */
    public static char E0(CharSequence text) {
        return StringsKt.last(text);
    }

    /** text.dropLast(1), the count folded in. */
    public static String u0(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** StringsKt.takeLast */
    public static String Z0(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    /** StringsKt.indexOf$default(text, other, startIndex, ignoreCase, mask) */
    public static int B0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** text.substringAfter(delimiter, missingDelimiterValue). */
    public static String T0(String text, String delimiter, String missing) {
        int i = text.indexOf(delimiter);
        return i < 0 ? missing : text.substring(i + delimiter.length());
    }

    /** text.substringAfterLast(delimiter, missingDelimiterValue) (the delimiter first: the extension's receiver comes second). */
    public static String U0(char delimiter, String text, String missing) {
        int i = text.lastIndexOf(delimiter);
        return i < 0 ? missing : text.substring(i + 1);
    }

    /** text.indexOfAny(chars, startIndex, ignoreCase). */
    public static int C0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
