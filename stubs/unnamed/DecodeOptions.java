// Stand-in: Coil's Options (what BitmapFactoryDecoder reads) under the name DecodeOptions (bundled library code).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Coil's Options also carries a disk cache key and memory, disk and network cache policies, which
 * this stub leaves out.
 */
public class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final TargetSize targetSize;
    public final ScaleMode scale;
    public final boolean allowRgb565;
    public final boolean premultiplied;
    public final boolean noUpscale;

    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, TargetSize targetSize, ScaleMode scale, boolean allowRgb565, boolean premultiplied, boolean noUpscale) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.targetSize = targetSize;
        this.scale = scale;
        this.allowRgb565 = allowRgb565;
        this.premultiplied = premultiplied;
        this.noUpscale = noUpscale;
    }
}
