// Stand-in: androidx.core's WindowInsetsControllerCompat implementation for API 30-34 under the name Api30Controller (bundled library code).
package unnamed;

import android.view.Window;

public final class Api30Controller extends SystemBarController {
    public Api30Controller(Window window) {
        super(window);
    }
}
