// Stand-in: ComposeUiNode.Companion under the readable holder NodeFunctions (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class NodeFunctions extends NodeCompanion {
    private NodeFunctions() {
    }
}
