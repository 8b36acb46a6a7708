// Stand-in: ComposeUiNode.Companion under the readable holder UiNodeFactory (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNodeFactory extends NodeCompanion {
    private UiNodeFactory() {
    }
}
