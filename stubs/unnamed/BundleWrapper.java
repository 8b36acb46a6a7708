// Stand-in: an R8-merged name (bundled library code). As CanvasApi's paint it is Compose's AndroidPaint over an
// android.graphics.Paint (yb); as NavArgs' arguments it holds a navigation entry's Bundle.
package unnamed;

import android.os.Bundle;

public class BundleWrapper implements yb {
    public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public final Bundle bundle;
    public final BackStackEntry entry;
    public di0 colorFilter;

    /** Paint(): a new paint. */
    public BundleWrapper() {
        this(null, null);
    }

    public BundleWrapper(Bundle bundle) {
        this(null, bundle);
    }

    /** An entry's arguments; data is its saved state (a Bundle, or null). */
    public BundleWrapper(BackStackEntry entry, Object data) {
        this.entry = entry;
        this.bundle = data instanceof Bundle ? (Bundle) data : entry != null ? entry.getArguments() : null;
    }

    @Override
    public void c(float alpha) {
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    @Override
    public void f(di0 colorFilter) {
        this.colorFilter = colorFilter;
        paint.setColorFilter(colorFilter != null ? colorFilter.a : null);
    }
}
