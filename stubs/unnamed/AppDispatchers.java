// Stand-in: Coil's GlobalLifecycle under the name AppDispatchers (bundled library code): a Lifecycle that is always resumed, for requests with no lifecycle of their own; MAIN is its one instance and DefaultThemeProvider its owner.
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class AppDispatchers extends Lifecycle {
    public static final AppDispatchers MAIN = new AppDispatchers();

    private final DefaultThemeProvider owner = new DefaultThemeProvider();

    private AppDispatchers() {
    }

    /** An observer added is moved through create, start and resume at once (a DefaultLifecycleObserver only). */
    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        DefaultLifecycleObserver lifecycleObserver = (DefaultLifecycleObserver) observer;
        lifecycleObserver.onCreate(owner);
        lifecycleObserver.onStart(owner);
        lifecycleObserver.onResume(owner);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }
}
