// Stand-in: Compose's padding/offset/aspect-ratio modifier functions (R8-merged) under androidx.compose.foundation.layout.a (bundled library code).
package androidx.compose.foundation.layout;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;
import unnamed.j34;
import unnamed.jh2;

public final class a {
    private a() {
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 leave a side at 0. */
    public static ModifierImpl p(ek3 m, float start, float top, float end, float bottom, int mask) {
        return o(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(start, top, end, bottom). */
    public static ModifierImpl o(ek3 m, float start, float top, float end, float bottom) {
        return m.L(new Elements.Padding(start, top, end, bottom));
    }

    /** padding(horizontal, vertical). */
    public static ModifierImpl m(ek3 m, float horizontal, float vertical) {
        return o(m, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 horizontal, bit 2 vertical at 0. */
    public static ModifierImpl n(ek3 m, float horizontal, float vertical, int mask) {
        return m(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(all). */
    public static ModifierImpl l(ek3 m, float all) {
        return o(m, all, all, all, all);
    }

    /** padding(PaddingValues) where the content's receiver is the scaffold's padding (the stand-in's scope has none). */
    public static ModifierImpl k(ek3 m, unnamed.ColumnScope scope) {
        return scope instanceof j34 ? k(m, (j34) scope) : o(m, 0f, 0f, 0f, 0f);
    }

    /** padding(PaddingValues). */
    public static ModifierImpl k(ek3 m, j34 padding) {
        return o(m, padding.a(jh2.Ltr), padding.d(), padding.b(jh2.Ltr), padding.c());
    }

    /** offset(x, y). */
    public static ModifierImpl i(ek3 m, float x, float y) {
        return m.L(new Elements.Offset(x, y));
    }

    /** offset { } with a lambda giving the offset. */
    public static ModifierImpl h(ek3 m, Object offset) {
        return m.L(new Elements.Inert("offset", offset));
    }

    /** aspectRatio(ratio). */
    public static ModifierImpl c(ek3 m, float ratio) {
        return m.L(new Elements.Inert("aspectRatio", ratio));
    }

    /** height/width(IntrinsicSize). */
    public static ModifierImpl j(ek3 m, int intrinsicSize) {
        return m.L(new Elements.Inert("intrinsicSize", intrinsicSize));
    }

    /** wrapContentSize(). */
    public static ModifierImpl f(ek3 m) {
        return m.L(new Elements.Inert("wrapContent", null));
    }
}
