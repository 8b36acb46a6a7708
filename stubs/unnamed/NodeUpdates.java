// Stand-in: Compose's Updater.set under the holder NodeUpdates (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeUpdates {
    public static void set(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }
}
