// Stand-in: Compose's AndroidImageBitmap (an ImageBitmap over a platform Bitmap) under the readable name BitmapSource (bundled library code).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSource implements CanvasImage {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public Bitmap asBitmap() {
        return bitmap;
    }
}
