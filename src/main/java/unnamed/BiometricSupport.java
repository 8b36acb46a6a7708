/*
 * Static helpers that obtain the platform BiometricManager from a Context and ask it, through
 * canAuthenticate(), whether biometric authentication can run right now.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricSupport {
    public static int getAuthenticationStatus(BiometricManager manager) {
        return manager.canAuthenticate();
    }

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
