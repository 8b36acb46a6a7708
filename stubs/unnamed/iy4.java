// Stand-in: Compose's semantics modifiers under the renamed name iy4 (bundled library code); a is semantics, b clearAndSetSemantics.
package unnamed;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;
import standin.compose.Elements;
import standin.compose.ModifierImpl;

public final class iy4 {
    /** The counter of semantics ids. */
    public static final AtomicInteger a = new AtomicInteger(0);

    private iy4() {
    }

    public static ModifierImpl a(ek3 modifier, boolean mergeDescendants, qq1 properties) {
        return modifier.L(new Elements.Inert("semantics", properties));
    }

    public static ModifierImpl b(ek3 modifier, qq1 properties) {
        return modifier.L(new ClearAndSetSemanticsElement(properties));
    }
}
