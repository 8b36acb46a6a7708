// Stand-in: Coil's MemoryCache.Value under the renamed name MemoryValue (bundled library code).
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class MemoryValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public MemoryValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
