// Stand-in: Coil's bitmap config checks under the renamed name BitmapConfigs (bundled library code).
package unnamed;

import android.os.Build;

public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    /** Hardware bitmaps exist from API 26. */
    public static final boolean supported = Build.VERSION.SDK_INT >= 26;
}
