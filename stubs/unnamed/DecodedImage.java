// Stand-in: Coil's DecodeResult (drawable, isSampled) under the name DecodedImage (bundled library code).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DecodedImage {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodedImage(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
