/*
 * Styles a window's status and navigation bars. Content is drawn edge to edge, and each bar's
 * color is taken from its light or dark pair. The icon appearance is then set through a controller
 * chosen by SDK level: 35 and up, 30 and up, or older.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {

    /**
     * Does nothing in this class; the call exists so that subclasses can override it.
     */
    public void setUp(Window window) {
    }

    public void applyStyle(BarColors statusColors, BarColors navigationColors, Window window, View view, boolean darkStatus, boolean darkNavigation) {
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatus ? statusColors.dark : statusColors.light);
        window.setNavigationBarColor(darkNavigation ? navigationColors.dark : navigationColors.light);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarController controller;
        if (sdk >= 35) {
            controller = new Api35Controller(window);
        } else if (sdk >= 30) {
            controller = new Api30Controller(window);
        } else {
            controller = new LegacyController(window);
        }

        // Light-bar appearance is requested only for bars not marked dark. For example, darkStatus
        // = true uses statusColors.dark and turns light status-bar appearance off.
        controller.setAppearanceLightStatusBars(!darkStatus);
        controller.setAppearanceLightNavigationBars(!darkNavigation);
    }
}
