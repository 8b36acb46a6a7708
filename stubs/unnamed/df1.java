// Stand-in: Compose's Updater.set tail (remember the value, then apply it to the node) under the renamed holder df1 (bundled library code; a merged name).
package unnamed;

import kotlin.jvm.functions.Function2;

public class df1 {
    /** composer.updateRememberedValue(remembered); composer.apply(value, setter). */
    public static void A(Object remembered, qr1 composer, Object value, Function2 setter) {
        composer.k0(remembered);
        composer.apply(value, setter);
    }
}
