// Stand-in: Compose's BorderModifierNodeElement under its real name (bundled library code): width (dp), brush, shape.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends standin.compose.ModifierImpl {
    public final float a;
    public final Object b;
    public final Object c;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.a = width;
        this.b = brush;
        this.c = shape;
    }
}
