// Stand-in: ComposeUiNode.Companion under the readable holder UiNodeHolder (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNodeHolder extends NodeCompanion {
    private UiNodeHolder() {
    }
}
