// Stand-in: Compose's Updater.set tail (remember the value, then apply it to the node) under the renamed holder df1 (bundled library code; a merged name).
package unnamed;

import kotlin.jvm.functions.Function2;

public class df1 {
    /** composer.updateRememberedValue(remembered); composer.apply(value, setter). */
    public static void A(Object remembered, qr1 composer, Object value, Function2 setter) {
        composer.k0(remembered);
        composer.apply(value, setter);
    }

    /** ErrorCorrectionLevel.valueOf(name), unboxed by R8 as its ordinal + 1: L, M, Q or H as 1..4 (the encoder's default 1 is L). */
    public static int F(String name) {
        switch (name) {
            case "L": return 1;
            case "M": return 2;
            case "Q": return 3;
            case "H": return 4;
            default: throw new IllegalArgumentException("No enum constant ErrorCorrectionLevel." + name);
        }
    }

    /** The ordinal of an error correction level (unboxed: its value - 1). */
    public static int E(int level) {
        return level - 1;
    }

    /** An IllegalStateException with the message (for `?: throw`). */
    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }

    /** StringBuilder append(text).append(c).toString() outline (kmerge, AppUtilKt's autofill text). */
    public static String u(StringBuilder builder, String text, char c) {
        return builder.append(text).append(c).toString();
    }

    /** R8's unboxed-enum values(): the ordinals 1..count of an enum of count entries (ModeSwitchMap sizes its map by it). */
    public static int[] G(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The concatenation of three strings. */
    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** String concatenation outlined by R8: a + b + c. */
    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    /** String concatenation outlined by R8: a + b + c + d + e. */
    public static String n(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** String concatenation outlined by R8: a + b + c + d. */
    public static String q(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** A Nothing-returning call's resume: throwOnFailure(result), else the KotlinNothingValueException to throw. */
    public static Throwable f(Object result) {
        lf3.O(result);
        return new kotlin.KotlinNothingValueException();
    }
}
