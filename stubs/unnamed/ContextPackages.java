// Stand-in: AndroidX core's ContextCompat.Api29Impl.getOpPackageName under the readable name ContextPackages (bundled library code).
package unnamed;

import android.content.Context;

public final class ContextPackages {
    private ContextPackages() {
    }

    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }
}
