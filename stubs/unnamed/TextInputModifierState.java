// Stand-in: Compose's LegacyPlatformTextInputServiceAdapter under the name TextInputModifierState (bundled library code): the
// one text field node registered with it (modifierNode), removed when that node detaches.
package unnamed;

public class TextInputModifierState {
    public ModifierNodeBase modifierNode;

    /** unregisterModifier: the slot is cleared only if it holds this node. */
    public void removeNode(ModifierNodeBase node) {
        if (modifierNode == node) {
            modifierNode = null;
        }
    }
}
