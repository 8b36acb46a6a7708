/*
 * Passes a biometric availability check for the given authenticator flags to Android's
 * BiometricManager and returns its status code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricUtils {

   public static int canAuthenticate(BiometricManager manager, int authenticators) {
      return manager.canAuthenticate(authenticators);
   }
}
