// Stand-in: R8-outlined string concatenations under the merged name ag2 (bundled code): prefix + value (+ suffix). Other roles may add members.
package unnamed;

public final class ag2 {
    private ag2() {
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
