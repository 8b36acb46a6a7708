package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers by kind. 0 (the call settings, ActionLambda2 kind 3): on each resume the
 * full-screen-intent permission is read again into the state, as the user may have changed it in
 * the system settings.
 */
public final class LifecycleObserver2 implements LifecycleEventObserver {
    public final int kind;
    public final AppServices app;
    public final MutableState state;

    public LifecycleObserver2(int kind, AppServices app, MutableState state) {
        this.kind = kind;
        this.app = app;
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            state.setValue(app.getBridge().permissions.isPermissionGranted());
        }
    }
}
