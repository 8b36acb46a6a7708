// Stand-in: Compose's graphicsLayer { } modifier under androidx.compose.ui.graphics.a (bundled library code); plain views skip its effects.
package androidx.compose.ui.graphics;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;

public final class a {
    private a() {
    }

    public static ModifierImpl a(ek3 m, Object block) {
        return m.L(new Elements.Inert("graphicsLayer", block));
    }
}
