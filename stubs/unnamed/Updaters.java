// Stand-in: Compose's Updater.set under the readable name Updaters (bundled library code), handing on to standin.compose.Runtime.set.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, (Function2) setter);
    }
}
