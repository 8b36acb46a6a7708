// Stand-in: Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)) under the name CursorOffset (bundled library
// code): the color (a packed Compose color) applied with the blend mode (Compose's BlendMode ordinal) as an Android filter.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class CursorOffset extends ColorFilter {
    /** Compose's BlendMode values 0..14 as Android's PorterDuff modes (Clear .. Screen). */
    private static final PorterDuff.Mode[] MODES = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN};

    public final long color;
    public final int blendMode;

    public CursorOffset(long color, int blendMode) {
        super(new PorterDuffColorFilter(bi0.toArgb(color), blendMode < MODES.length ? MODES[blendMode] : PorterDuff.Mode.SRC_IN));
        this.color = color;
        this.blendMode = blendMode;
    }
}
