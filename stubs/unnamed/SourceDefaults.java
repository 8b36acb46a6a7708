// Stand-in: ComposeUiNode.Companion under the readable holder SourceDefaults (bundled library code); its members are NodeCompanion's.
package unnamed;

public final class SourceDefaults extends NodeCompanion {
    private SourceDefaults() {
    }
}
