// Stand-in: Compose's LocalTextSelectionColors under the readable holder ArrowTintKey (bundled library code).
package unnamed;

public final class ArrowTintKey {
    private ArrowTintKey() {
    }

    public static final CompositionLocal LocalArrowTint = new CompositionLocal(null);
}
