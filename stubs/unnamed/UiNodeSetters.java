// Stand-in: ComposeUiNode.Companion under the readable holder UiNodeSetters (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class UiNodeSetters extends NodeCompanion {
    private UiNodeSetters() {
    }
}
