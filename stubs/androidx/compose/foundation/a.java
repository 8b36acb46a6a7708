// Stand-in: Compose's background/clickable/scroll modifier functions (R8-merged) under androidx.compose.foundation.a (bundled library code).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;

public final class a {
    private a() {
    }

    /** background(color, shape). */
    public static ModifierImpl b(ek3 m, long color, Object shape) {
        return m.L(new Elements.Background(color, shape));
    }

    /** background(color). */
    public static ModifierImpl c(ek3 m, long color) {
        return m.L(new Elements.Background(color, null));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: mask bit 1 enabled true, bit 2 no label. */
    public static ModifierImpl f(ek3 m, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return m.L(new Elements.Clickable((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label, onClick, null));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults (mask bit 4: enabled true). */
    public static ModifierImpl e(ek3 m, Object interactionSource, Object indication, boolean enabled, String label,
                                 Object role, Function0 onClick, int mask) {
        return m.L(new Elements.Clickable((mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : label, onClick, null));
    }

    /** combinedClickable(onClickLabel, onClick, onLongClick) with defaults. */
    public static ModifierImpl i(ek3 m, String label, Function0 onClick, Function0 onLongClick, int mask) {
        return m.L(new Elements.Clickable(true, label, onClick, onLongClick));
    }

    /** scrollable(state, orientation, ...): plain views do not scroll. */
    public static ModifierImpl m(ek3 m, Object state, Object orientation, boolean enabled, Object flingBehavior,
                                 Object interactionSource, boolean reverse, Object overscroll, Object bringIntoView) {
        return m.L(new Elements.Inert("scrollable", state));
    }
}
