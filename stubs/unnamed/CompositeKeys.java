// Stand-in: Compose's currentCompositeKeyHash under the holder CompositeKeys (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class CompositeKeys {
    public static int currentHash(qr1 composer) {
        return ei0.G(composer);
    }

    /** currentCompositeKeyHash under Bits.kt's spelling. */
    public static int hash(qr1 composer) {
        return currentHash(composer);
    }
}
