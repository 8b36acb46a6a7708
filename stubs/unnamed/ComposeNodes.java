// Stand-in: ComposeUiNode.Companion under the readable holder ComposeNodes (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class ComposeNodes extends NodeCompanion {
    private ComposeNodes() {
    }
}
