// Stand-in: R8-merged toolkit statics under the readable name ModifierUtils (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    /**
     * DragAndDropNode's contains(position): the node is attached and the position falls inside its bounds. The stand-in
     * renderer lays out no modifier nodes (they have no coordinates), so no node holds a position.
     */
    public static boolean containsPosition(ModifierNodeBase node, long position) {
        return node.coordinates != null && node.layoutNode != null;
    }
}
