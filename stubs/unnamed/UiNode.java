// Stand-in: ComposeUiNode.Companion under the readable holder UiNode (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNode extends NodeCompanion {
    private UiNode() {
    }
}
