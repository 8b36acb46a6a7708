// Stand-in: androidx.core's WindowInsetsControllerCompat implementation for below API 30 under the name LegacyController (bundled library code).
package unnamed;

import android.view.Window;

public final class LegacyController extends SystemBarController {
    public LegacyController(Window window) {
        super(window);
    }
}
