// Stand-in: ResourcesCompat.FontCallback's delivery (a loaded typeface) under the renamed name FontCallback (bundled library code).
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void apply(Typeface typeface);
}
