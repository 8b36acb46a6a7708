// Stand-in: FragmentActivity's saved-state provider lambda under the renamed name ContextListener (bundled library code).
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Kind 2, the provider "android:support:lifecycle": on saving, every fragment is lowered to
 * CREATED and the fragment lifecycle gets ON_STOP; it saves an empty bundle.
 */
public final class ContextListener implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final BaseActivity activity;

    public ContextListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        FragmentManager manager = (FragmentManager) activity.fragmentHost.fragmentManager;
        while (FragmentManager.markState(manager, LifecycleState.CREATED)) {
        }
        activity.fragmentLifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        return new Bundle();
    }
}
