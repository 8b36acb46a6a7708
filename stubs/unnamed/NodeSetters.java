// Stand-in: ComposeUiNode.Companion under the readable holder NodeSetters (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class NodeSetters extends NodeCompanion {
    private NodeSetters() {
    }
}
