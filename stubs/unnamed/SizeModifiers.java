// Stand-in: Compose's size modifiers under the readable holder name SizeModifiers (bundled library code).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** fillMaxWidth(). */
    public static standin.compose.ModifierImpl fillWidth(ek3 modifier) {
        return androidx.compose.foundation.layout.c.d(modifier, 1.0f);
    }
}
