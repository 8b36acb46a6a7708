/*
 * Marks installer session parameters to request update ownership of the package being installed.
 */
package unnamed;

import android.content.pm.PackageInstaller;

public abstract class SessionInstaller {
    public static void requestOwnership(PackageInstaller.SessionParams params) {
        params.setRequestUpdateOwnership(true);
    }
}
