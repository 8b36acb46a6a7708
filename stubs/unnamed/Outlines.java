// Stand-in: R8-merged string helpers under the readable name Outlines (bundled library code); the smallest form u91 needs
// (its owner part adds the others).
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    /** builder + first + second, as a string. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** (acc + Float.hashCode(value)) * multiplier: one step of a data class's hashCode. */
    public static int hashCombine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
