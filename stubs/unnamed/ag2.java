// Stand-in: R8-outlined string concatenations under the merged name ag2 (bundled code): prefix + value (+ suffix). Other roles may add members.
package unnamed;

public final class ag2 {
    private ag2() {
    }

    /** Outlined hex step: appends digits[nibble] to the builder and returns index + step. */
    public static int e(String digits, int nibble, StringBuilder builder, int index, int step) {
        builder.append(digits.charAt(nibble));
        return index + step;
    }

    /** Outlined message builder: prefix + value + suffix, open for more. */
    public static StringBuilder q(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String k(long value, String prefix) {
        return prefix + value;
    }

    public static String l(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** builder + value + suffix, as a string. */
    public static String n(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + text + suffix character (StringBuilder outline; AppUtilKt's quoted column name). */
    public static String i(char suffix, String prefix, String text) {
        return prefix + text + suffix;
    }
}
