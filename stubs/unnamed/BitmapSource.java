// Stand-in: Compose's AndroidImageBitmap (an ImageBitmap over a platform Bitmap) under the readable name BitmapSource (bundled library code).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
