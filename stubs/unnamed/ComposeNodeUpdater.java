// Stand-in: Compose's Updater.set key-hash tail under the holder ComposeNodeUpdater (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ComposeNodeUpdater {
    public static void updateNode(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }
}
