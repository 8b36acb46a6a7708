// Stand-in: Compose's ImageBitmap under the readable name CanvasImage (bundled library code), as CanvasApi draws it; one with
// ImageBitmap, implemented by BitmapSource.
package unnamed;

public interface CanvasImage extends ImageBitmap {
    /** The platform bitmap (asAndroidBitmap). */
    android.graphics.Bitmap asBitmap();
}
