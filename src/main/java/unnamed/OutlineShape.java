/*
 * Outline shape whose kind picks the geometry. Kind 0 extends the rectangle above and below by 30
 * units converted through density. Kind 1 extends it left and right. Any other kind gives the
 * rectangle of the size itself. Only kind 2 gets the name "RectangleShape" from toString.
 */
package unnamed;

public final class OutlineShape implements Shape {
    public final int kind;

    public static final OutlineShape topOutline = new OutlineShape(0);
    public static final OutlineShape startOutline = new OutlineShape(1);

    public OutlineShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final UiUtils createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0: {
                float overshoot = density.toPx(30.0f);
                // The size packs the width's float bits in the high 32 bits and the height's float
                // bits in the low 32 bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // Example: width 100, height 200 and an overshoot of 30 give bounds from (0, -30)
                // to (100, 230).
                return new Payload(new RectBounds(
                        0.0f,
                        -overshoot,
                        width,
                        height + overshoot));
            }
            case 1: {
                float overshoot = density.toPx(30.0f);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // The same numbers here give bounds from (-30, 0) to (130, 200).
                return new Payload(new RectBounds(
                        -overshoot,
                        0.0f,
                        width + overshoot,
                        height));
            }
            default: {
                // Any other kind takes a rectangle built from a zero offset and the packed size.
                RectBounds rect = TypefaceProvider.toRect(0L, size);
                return new Payload(rect);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
