// Stand-in: ComposeUiNode.Companion under the readable holder ComposeNodeDefaults (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class ComposeNodeDefaults extends NodeCompanion {
    private ComposeNodeDefaults() {
    }
}
