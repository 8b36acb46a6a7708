/*
 * A CanvasApi in which every method throws UnsupportedOperationException without looking at its
 * arguments, whether it changes state, transforms, clips or draws. It keeps no fields, so a single
 * shared INSTANCE serves every caller. Any code path that reaches this canvas fails at its first
 * call, before any save/restore pairing or drawing can take effect.
 */
package unnamed;

public final class UnsupportedCanvas implements CanvasApi {
    /**
     * One instance is enough because the class carries no state.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void save() {
        // Thrown at once, so even save, which draws nothing, fails.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotateBegin() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotateEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is not read, so its length and contents are never checked.
     */
    @Override
    public final void concatMatrix(float[] mat) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathContainer path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRectStyled(float left, float top, float right, float bottom, int rectStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(RectBounds rect, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Arguments such as the long center are ignored; no argument check comes before the throw.
     */
    @Override
    public final void drawCircle(float radius, long center, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathContainer path, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(CanvasImage image, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, BundleWrapper paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even drawNothing throws, so no method of this canvas returns normally.
     */
    @Override
    public final void drawNothing() {
        throw new UnsupportedOperationException();
    }
}
