// Stand-in: androidx.core's WindowCompat under the name WindowHelper (bundled library code); hands on to the served WindowCompat.
package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
