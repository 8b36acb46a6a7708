// Stand-in: ComposeUiNode.Companion under the readable holder UiNodeCompanion (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNodeCompanion extends NodeCompanion {
    private UiNodeCompanion() {
    }
}
