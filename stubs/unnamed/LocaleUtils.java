// Stand-in: Compose's Updater.set key-hash tail under the holder LocaleUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class LocaleUtils {
    public static void applyKeyHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    /** builder.append(value).append(end).toString() (a data class's toString tail). */
    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** a + b + c (a data class's toString). */
    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /** sb.append(value).append(end).toString() (a data class's toString tail). */
    public static String appendIntAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** One data-class hashCode step for a float: (acc + Float.hashCode(value)) * multiplier. */
    public static int combineHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** a + b (an outlined string concatenation: DispatchTask3's group route). */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b + c (ContactCardContent's shortened id). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
