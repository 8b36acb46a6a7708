// Stand-in: Compose's MapDraggableAnchors under the renamed name cu2 (bundled library code): anchor value -> position.
package unnamed;

import java.util.Map;

public final class cu2 {
    public final Map<?, ?> a;

    public cu2(Map<?, ?> anchors) {
        this.a = anchors;
    }
}
