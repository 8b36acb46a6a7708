package unnamed;

/** SHA-256 (the MLS reference hash), under another name. */
public class HashUtil {
    /** prefix followed by the number (Kotlin's string template "prefix$n"). */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    public static byte[] hash(byte[] data) {
        return Digests.sha256(data);
    }

    /** One step of a data class hashCode: (hash + s.hashCode()) * multiplier. */
    public static int combineHash(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }

    /** A StringBuilder holding the parts in order (a data class toString's start). */
    public static StringBuilder buildString(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends digits[nibble] and returns index + step (a hex loop's update step, BlindingUtils). */
    public static int appendDigit(String digits, int nibble, StringBuilder builder, int index, int step) {
        builder.append(digits.charAt(nibble));
        return index + step;
    }

    /** One step of a data class hashCode for an int: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) (a data class toString's start). */
    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startDescription(String a, String b, String c, String d, String e) {
        return buildString(a, b, c, d, e);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixList(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
