/*
 * A one-argument lambda with two draw paths chosen by mode; both paths share the receiver, two
 * longs and a paint. Mode 0 passes the receiver, both longs and the paint to DrawScope.e0. Any
 * other mode adds the two longs as packed coordinate pairs, resolves the sum against the layer's
 * j_2 and hands it to b0.
 */
package unnamed;

import kotlin.Unit;

public final class DrawLambda extends FunctionBase implements ActionHandler2 {
    public final int mode;
    public final Object paint;
    public final Object receiver;
    public final long offsetX;
    public final long offsetY;

    public DrawLambda(Object receiver, long offsetX, long offsetY, Object paint, int mode) {
        super(1);
        this.mode = mode;
        this.receiver = receiver;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.paint = paint;
    }

    @Override public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
                zh2 drawScope = (zh2) obj;
                drawScope.a();
                nw image = (nw) receiver;
                p71 paint = (p71) this.paint;
                DrawScope.e0(drawScope, image, offsetX, offsetY, 0.0f, paint, 104);
                return Unit.INSTANCE;
            default:
                q84 drawScope84 = (q84) obj;
                r84 graphicsLayer = (r84) this.receiver;
                long shadowOffset = this.offsetX;
                long offset = this.offsetY;
                ee paint84 = (ee) this.paint;
                drawScope84.getClass();
                q84.a(drawScope84, graphicsLayer);
                // Each long holds two 32-bit ints in its high and low halves, and each half is
                // added on its own, so a carry from the low half never reaches the high half.
                // Example: (1, 2) plus (3, 4) gives (4, 6).
                long packedCoords = (((long)((int)(shadowOffset >> 32) + (int)(offset >> 32)) << 32) | ((long)((int)(shadowOffset & 4294967295L) + (int)(offset & 4294967295L)) & 4294967295L));
                long resolveOffset = h92.d(packedCoords, graphicsLayer.j_2);
                graphicsLayer.b0(resolveOffset, 0.0f, paint84);
                return Unit.INSTANCE;
        }
    }
}
