/*
 * Holds the key for the magnifier position in root and an Android API 28 or later check.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final sy4 magnifierPositionKey = new sy4("MagnifierPositionInRoot");

    public static boolean isSdkAtLeast28() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
