/*
 * Unwraps the platform Canvas held by an AndroidCanvasApi, and keeps one shared Canvas instance.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccess {

    public static final Canvas canvasOf(CanvasApi canvasApi) {
        return ((AndroidCanvasApi) canvasApi).nativeCanvas;
    }

    public static final Canvas sharedCanvas = new Canvas();
}
