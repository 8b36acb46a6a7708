// Stand-in: Kotlin's string template concatenation helper under the renamed holder StringConcat (bundled library code).
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    /** prefix + number + suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** builder + middle + suffix, built. */
    public static String appendAndBuild(StringBuilder builder, String middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }

    /** "$prefix$number" (a string template ending in an Int). */
    public static String of(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }
}
