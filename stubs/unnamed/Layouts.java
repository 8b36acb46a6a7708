// Stand-in: Compose's default easing (FastOutSlowIn) under the merged name Layouts (bundled library code): DEFAULT, as the animation keyframes (FloatItem) take it.
package unnamed;

import android.view.animation.PathInterpolator;

public final class Layouts {
    /** cubic-bezier(0.4, 0, 0.2, 1) */
    public static final PathInterpolator DEFAULT = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private Layouts() {
    }
}
