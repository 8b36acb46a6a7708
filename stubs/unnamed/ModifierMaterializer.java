// Stand-in: R8-merged toolkit statics under the readable name ModifierMaterializer (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }
}
