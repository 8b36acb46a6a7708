// Stand-in: Coil's shared Paint under the name Paints (bundled library code).
package unnamed;

import android.graphics.Paint;

public final class Paints {
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private Paints() {
    }
}
