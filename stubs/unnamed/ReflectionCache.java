// Stand-in: AppCompat's ActivityRecreator reflection cache under the renamed name ReflectionCache (bundled library code): ActivityThread.performStopActivity with and without its reason argument (null where absent).
package unnamed;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Method recreateMethod = find(IBinder.class, boolean.class, String.class);

    public static final Method fallbackMethod = find(IBinder.class, boolean.class);

    private ReflectionCache() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
