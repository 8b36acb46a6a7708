// Stand-in: Compose's pointerInput modifier under the renamed name gf5 (bundled library code); plain views run no gesture blocks.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import standin.compose.Elements;
import standin.compose.ModifierImpl;

public final class gf5 {
    private gf5() {
    }

    /** pointerInput(key, block). */
    public static ModifierImpl a(ek3 modifier, Object key, PointerInputEventHandler block) {
        return modifier.L(new Elements.Inert("pointerInput", block));
    }
}
