// Stand-in: Compose's currentCompositeKeyHash under the holder ExceptionsHelper (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ExceptionsHelper {
    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }
}
