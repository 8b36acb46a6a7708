// Stand-in: Compose's fillMaxWidth under the readable holder ComposeHelpers4 (bundled library code).
package unnamed;

public final class ComposeHelpers4 {
    private ComposeHelpers4() {
    }

    /** Modifier.fillMaxWidth(). */
    public static standin.compose.ModifierImpl fillWidth(ek3 modifier) {
        return modifier.L(new androidx.compose.foundation.layout.FillElement(androidx.compose.foundation.layout.FillElement.HORIZONTAL, 1f));
    }
}
