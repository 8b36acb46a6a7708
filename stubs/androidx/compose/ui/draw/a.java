// Stand-in: Compose's drawBehind { } modifier under androidx.compose.ui.draw.a (bundled library code); plain views do not draw it.
package androidx.compose.ui.draw;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;

public final class a {
    private a() {
    }

    public static ModifierImpl b(ek3 m, Object block) {
        return m.L(new Elements.Inert("draw", block));
    }
}
