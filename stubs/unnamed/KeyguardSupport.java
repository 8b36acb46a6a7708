// Stand-in: androidx.biometric's KeyguardUtils under the renamed name KeyguardSupport (bundled library code).
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardSupport {
    private KeyguardSupport() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
