// Stand-in: Compose's key-hash helpers under the holder CompositionHashes (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class CompositionHashes {
    public static void setKeyHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static int currentHash(qr1 composer) {
        return ei0.G(composer);
    }
}
