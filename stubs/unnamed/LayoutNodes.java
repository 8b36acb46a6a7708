// Stand-in: ComposeUiNode.Companion under the readable holder LayoutNodes (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class LayoutNodes extends NodeCompanion {
    private LayoutNodes() {
    }
}
