// Stand-in: androidx.core's WindowInsetsCompat under the readable name InsetsSnapshot (bundled library code): a copy of another
// snapshot (or an empty one), whose provider gives a type's insets and bounding rects from the platform WindowInsets it holds.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.List;

public class InsetsSnapshot {
    public final Provider provider;

    public InsetsSnapshot(InsetsSnapshot other) {
        this.provider = new Provider(other != null ? other.provider.insets : null);
    }

    public InsetsSnapshot(WindowInsets insets) {
        this.provider = new Provider(insets);
    }

    public static final class Provider {
        public final WindowInsets insets;

        Provider(WindowInsets insets) {
            this.insets = insets;
        }

        public List<Rect> rectsFor(int type) {
            return insets != null ? insets.getBoundingRects(type) : Collections.emptyList();
        }

        public List<Rect> altRectsFor(int type) {
            return insets != null ? insets.getBoundingRectsIgnoringVisibility(type) : Collections.emptyList();
        }

        public InsetsValue insetFor(int type) {
            return insets != null ? InsetsValue.of(insets.getInsets(type)) : InsetsValue.NONE;
        }
    }
}
