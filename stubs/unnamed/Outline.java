// Stand-in: R8's outlined string-building and data-class hash helpers under the name Outline (bundled code).
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Each mix helper adds the value's hash, zero for null, to the running result, then multiplies it.
 */
public final class Outline {
    private Outline() {
    }

    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String joinInt(int value, String prefix) {
        return prefix + value;
    }

    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static int mixList(List value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixMap(Map value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(String value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
