// Stand-in: Compose's Updater.set key-hash tail under the holder KeyHashes (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class KeyHashes {
    public static void update(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }
}
