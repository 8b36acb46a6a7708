// Stand-in: R8-outlined Kotlin stdlib string helpers and string-building steps under the merged name StringHelpers (bundled code), handing on to kotlin.text where it has the function. Other roles may add members.
package unnamed;

import java.util.List;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** a + b + c. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value. */
    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    /** builder + value + closing char, as a string. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** builder + value + closing char, as a string. */
    public static String finish(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends digits.charAt(index) and returns the loop index advanced by step. */
    public static int appendAt(String digits, int index, StringBuilder builder, int position, int step) {
        builder.append(digits.charAt(index));
        return position + step;
    }

    /** Appends digits.charAt(index) and returns the loop index advanced by step. */
    public static int appendCharAt(String digits, int index, StringBuilder builder, int position, int step) {
        builder.append(digits.charAt(index));
        return position + step;
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static List<String> lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /** take(n): the first n characters. */
    public static String takeFirst(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** substringBefore(delimiter) (the whole text when it is missing). */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** substringAfterLast(delimiter, missingValue). */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
