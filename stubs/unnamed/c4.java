// Stand-in: Compose's DrawTransform (a draw context's transform) under the renamed name c4 (bundled library code): F insets the
// drawing area, translate moves it. The canvas (k40) of the stand-in draws nothing, so only the area's size is kept.
package unnamed;

public class c4 extends Config {
    public final m40.DrawContext context;

    public c4(m40.DrawContext context) {
        this.context = context;
    }

    /** inset(left, top, right, bottom): the area shrinks by the insets (negative insets grow it back). */
    public void F(float left, float top, float right, float bottom) {
        long size = context.size;
        float width = Float.intBitsToFloat((int) (size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) size) - (top + bottom);
        context.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    @Override
    public void translate(float dx, float dy) {
    }
}
