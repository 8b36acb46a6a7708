// Stand-in: Compose's DrawScope under the readable name DrawScope (bundled library code). The stand-in renderer shows shapes as plain views, so the draw calls record nothing.
package unnamed;

public interface DrawScope extends mz0 {
    /** The drawing area (packed floats: width high, height low). */
    long getSize();

    /** getSize under the minified name. */
    default long f() {
        return getSize();
    }

    /** Dp.toPx(). */
    default float toPx(float dp) {
        return C(dp);
    }

    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask). */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawImage$default(scope, image, srcOffset, srcSize, alpha, style, mask): nothing is drawn. */
    static void e0(DrawScope scope, Object image, long srcOffset, long srcSize, float alpha, Object style, int mask) {
    }

    /** drawLine$default under the minified name. */
    static void W(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** drawRect$default(scope, color, topLeft, size, alpha, style, mask) with a stroke style. */
    static void drawStroke(DrawScope scope, long color, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
    }

    /** drawPath$default(scope, path, color, style, mask). */
    static void drawPath(DrawScope scope, Object path, long color, Object style, int mask) {
    }
}
