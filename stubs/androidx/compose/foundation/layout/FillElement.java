// Stand-in: Compose's FillElement (fillMaxWidth/Height/Size) under its real name (bundled library code).
package androidx.compose.foundation.layout;

/**
 * Holds the fill direction and fraction; unlike Compose's class, it builds no layout node.
 */
public final class FillElement extends standin.compose.ModifierImpl {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int a;
    public final float b;

    public FillElement(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }

    public boolean fillsWidth() {
        return a != VERTICAL;
    }

    public boolean fillsHeight() {
        return a != HORIZONTAL;
    }
}
