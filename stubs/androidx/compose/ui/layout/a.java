// Stand-in: Compose's layoutId modifier and Measurable.layoutId under androidx.compose.ui.layout.a (bundled library code).
package androidx.compose.ui.layout;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;
import unnamed.k83;

public final class a {
    private a() {
    }

    /** Modifier.layoutId(id). */
    public static ModifierImpl c(ek3 m, Object id) {
        return m.L(new Elements.LayoutId(id));
    }

    /** The layoutId of a measurable under its readable interface (MeasurableChild), or null. */
    public static Object a(unnamed.MeasurableChild measurable) {
        Object data = measurable.getParentData();
        return data instanceof Elements.LayoutId ? ((Elements.LayoutId) data).id : data;
    }

    /** The layoutId of a measurable, or null. */
    public static Object a(k83 measurable) {
        Object data = measurable.a();
        return data instanceof Elements.LayoutId ? ((Elements.LayoutId) data).id : data;
    }
}
