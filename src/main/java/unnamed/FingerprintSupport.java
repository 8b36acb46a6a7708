/*
 * Reports whether the device declares the platform fingerprint hardware feature, using
 * PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {
   public static final boolean isFingerprintAvailable(PackageManager packageManager) {
      return packageManager.hasSystemFeature("android.hardware.fingerprint");
   }
}
