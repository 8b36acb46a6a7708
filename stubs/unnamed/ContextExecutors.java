// Stand-in: AndroidX core's ContextCompat.getMainExecutor under the renamed holder ContextExecutors (bundled library code), handing on to the served one.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor getMainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
