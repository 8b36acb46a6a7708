// Stand-in: androidx.core's WindowInsetsControllerCompat implementation for API 35+ under the name Api35Controller (bundled library code).
package unnamed;

import android.view.Window;

public final class Api35Controller extends SystemBarController {
    public Api35Controller(Window window) {
        super(window);
    }
}
