// Stand-in: ComposeUiNode.Companion under the readable holder UiNodeOps (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNodeOps extends NodeCompanion {
    private UiNodeOps() {
    }
}
