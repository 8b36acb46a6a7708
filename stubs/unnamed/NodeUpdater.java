// Stand-in: Compose's node setter type (the merged lambda class le) under the readable name NodeUpdater (bundled library code), with Updater.set under the same holder.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends StaticLambda, NodeSetter {
    static void update(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    static void set(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** A menu item's icon (a Material icon whose path data is not in the tree; ui2). */
    static IconImage menuIcon() {
        return standin.material.Icons.named("NodeUpdater.menuIcon");
    }
}
