// Stand-in: Compose's AndroidCanvas under the readable name AndroidCanvasApi (bundled library code): CanvasApi over an
// android.graphics.Canvas (nativeCanvas), handing each call on to it. The stand-in renderer draws nothing of its own, so only
// code that is given a canvas draws here.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Region;

public class AndroidCanvasApi implements CanvasApi {
    public Canvas nativeCanvas = CanvasAccess.sharedCanvas;

    @Override
    public void clipPath(PathContainer path) {
        nativeCanvas.clipPath(path.path);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, BundleWrapper brush) {
        nativeCanvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, brush.paint);
    }

    @Override
    public void drawCircle(float radius, long center, BundleWrapper brush) {
        nativeCanvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, brush.paint);
    }

    @Override
    public void drawImage(CanvasImage image, BundleWrapper brush) {
        nativeCanvas.drawBitmap(image.asBitmap(), 0.0f, 0.0f, brush.paint);
    }

    /** srcSize, dstSize and inset are IntSize / IntOffset values (x or width high, y or height low). */
    @Override
    public void drawImageRect(CanvasImage image, long srcSize, long dstSize, long inset, BundleWrapper brush) {
        android.graphics.Rect src = new android.graphics.Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        int left = (int) (inset >> 32);
        int top = (int) inset;
        android.graphics.Rect dst = new android.graphics.Rect(left, top, left + (int) (dstSize >> 32), top + (int) dstSize);
        nativeCanvas.drawBitmap(image.asBitmap(), src, dst, brush.paint);
    }

    @Override
    public void drawLine(long start, long end, BundleWrapper brush) {
        nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), brush.paint);
    }

    @Override
    public void drawNothing() {
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, BundleWrapper brush) {
        nativeCanvas.drawOval(left, top, right, bottom, brush.paint);
    }

    @Override
    public void drawPath(PathContainer path, BundleWrapper brush) {
        nativeCanvas.drawPath(path.path, brush.paint);
    }

    /** saveLayer(bounds, paint). */
    @Override
    public void drawRect(RectBounds rect, BundleWrapper brush) {
        nativeCanvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, brush.paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float topLeft, float bottomRight, BundleWrapper brush) {
        nativeCanvas.drawRoundRect(left, top, right, bottom, topLeft, bottomRight, brush.paint);
    }

    /** clipRect(left, top, right, bottom, clipOp): 0 difference, 1 intersect. */
    @Override
    public void drawRectStyled(float left, float top, float right, float bottom, int style) {
        if (style == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    @Override
    public void translate(float tx, float ty) {
        nativeCanvas.translate(tx, ty);
    }

    /** concat of a 4x4 column-major matrix (Compose's Matrix values), as its 2D part. */
    @Override
    public void concatMatrix(float[] matrix) {
        Matrix m = new Matrix();
        m.setValues(new float[]{matrix[0], matrix[4], matrix[12], matrix[1], matrix[5], matrix[13], matrix[3], matrix[7], matrix[15]});
        nativeCanvas.concat(m);
    }

    /** enableZ / disableZ: a platform canvas without a render node has no Z ordering. */
    @Override
    public void rotateBegin() {
    }

    @Override
    public void rotateEnd() {
    }

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }
}
