// Stand-in: ComposeUiNode.Companion under the readable holder ComposeConstants (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class ComposeConstants extends NodeCompanion {
    private ComposeConstants() {
    }
}
