// Stand-in: Compose's SemanticsNode under the readable name SemanticsNode (bundled library code): its configuration, bounds and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    private final SemanticsConfig config;
    private final RectBounds bounds;
    private final List<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(SemanticsConfig config, RectBounds bounds) {
        this.config = config;
        this.bounds = bounds;
    }

    public SemanticsConfig getConfig() {
        return config;
    }

    public RectBounds getBounds() {
        return bounds;
    }

    public List<SemanticsNode> getChildren() {
        return children;
    }

    /** getChildren$default(node, ..., mask): the stand-in has no replaced or fake children, so every mask gives the node's children. */
    public static List childrenOf(int mask, SemanticsNode node) {
        return new ArrayList<>(node.children);
    }
}
