// Stand-in: androidx.core's WindowInsetsControllerCompat under the name SystemBarController (bundled library code); hands on to the
// served WindowInsetsControllerCompat, which picks its own implementation by API level.
package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class SystemBarController {
    public final WindowInsetsControllerCompat controller;

    public SystemBarController(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void setAppearanceLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
