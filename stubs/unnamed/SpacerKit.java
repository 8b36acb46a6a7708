// Stand-in: Compose's Spacer under the readable holder SpacerKit (bundled library code); spacer is uf3.m.
package unnamed;

public final class SpacerKit {
    private SpacerKit() {
    }

    /** A settings section header of the app (CallScreenContent 8, the settings list's voice server item): AppUtils2.SectionHeader. */
    public static void sectionHeader(String title, Object composer, int changed) {
        AppUtils2.SectionHeader(title, (qr1) composer, changed);
    }

    public static void spacer(Object composer, ek3 modifier) {
        uf3.m(composer, modifier);
    }

    /** verticalScroll(state, enabled). */
    public static standin.compose.ModifierImpl verticalScroll(ek3 modifier, Object state, boolean enabled) {
        return modifier.L(new androidx.compose.foundation.ScrollingLayoutElement(state, true));
    }

    public static Object rememberScroll(Object composer) {
        return uf3.R(composer);
    }
}
