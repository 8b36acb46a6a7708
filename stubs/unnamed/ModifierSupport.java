// Stand-in: R8-merged toolkit statics under the readable name ModifierSupport (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    /** LocalHapticFeedback's value: the stand-in's view performs the feedback. */
    public static Object currentHaptics(Object composer) {
        return ((qr1) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
    }
}
