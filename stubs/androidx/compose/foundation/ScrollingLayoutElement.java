// Stand-in: Compose's ScrollingLayoutElement under its real name (bundled library code); the plain views do not scroll it.
package androidx.compose.foundation;

public final class ScrollingLayoutElement extends standin.compose.ModifierImpl {
    public final Object a;
    public final boolean b;

    public ScrollingLayoutElement(Object state, boolean isVertical) {
        this.a = state;
        this.b = isVertical;
    }
}
