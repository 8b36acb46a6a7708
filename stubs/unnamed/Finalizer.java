// Stand-in: R8-merged toolkit statics under the readable name Finalizer (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class Finalizer {
    private Finalizer() {
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl materializeModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl composed(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl resolveModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl W(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl V(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }
}
