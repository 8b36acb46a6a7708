// Stand-in: ComposeUiNode.Companion under the readable holder ComposeNode (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class ComposeNode extends NodeCompanion {
    private ComposeNode() {
    }
}
