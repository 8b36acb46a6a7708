package unnamed;

/** SHA-256 (the MLS reference hash), under another name. */
public class HashUtil {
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
}
