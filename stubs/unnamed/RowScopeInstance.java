// Stand-in: Compose's RowScopeInstance (bundled library code): the Row's receiver; weight(w) on an empty modifier.
package unnamed;

import standin.compose.ModifierImpl;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /** Modifier.weight(weight) (fill = true). */
    public ModifierImpl weight(float weight) {
        return Modifiers.EMPTY.L(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }
}
