/*
 * Defines a drawing surface. Shape, path and image calls take their geometry as floats or as
 * single long values, together with a BundleWrapper brush. Beside them are calls to scale,
 * translate, concatenate a matrix, a rotate begin/end pair, and save/restore.
 */
package unnamed;

public interface CanvasApi {

    public void clipPath(PathContainer path);

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, BundleWrapper brush);
    public void drawCircle(float radius, long center, BundleWrapper brush);
    public void drawImage(CanvasImage image, BundleWrapper brush);
    public void drawImageRect(CanvasImage image, long srcSize, long dstSize, long inset, BundleWrapper brush);
    public void drawLine(long start, long end, BundleWrapper brush);
    public void drawNothing();
    public void drawOval(float left, float top, float right, float bottom, BundleWrapper brush);
    public void drawPath(PathContainer image, BundleWrapper brush);
    public void drawRect(RectBounds rect, BundleWrapper brush);
    public void drawRoundRect(float left, float top, float right, float bottom, float topLeft, float bottomRight, BundleWrapper brush);
    public void drawRectStyled(float left, float top, float right, float bottom, int style);
    /**
     * Maps the four float fields a, b, c and d of details onto left, top, right and bottom, always
     * with style 1.
     */
    public static void drawRectOf(CanvasApi canvasApi, fk4 details) {
        canvasApi.drawRectStyled(details.a, details.b, details.c, details.d, 1);
    }

    public void scale(float sx, float sy);
    public void translate(float tx, float ty);

    public void concatMatrix(float[] matrix);

    public void rotateBegin();
    public void rotateEnd();

    public void save();
    public void restore();
}
