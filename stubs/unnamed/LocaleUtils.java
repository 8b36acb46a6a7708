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
}
