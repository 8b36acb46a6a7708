// Stand-in: FragmentActivity's HostCallbacks (a FragmentHostCallback) under the renamed name HostController (bundled library code).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The served fragment host of an activity. Its lifecycle is the activity's fragment lifecycle
 * registry (the one the activity builds as {@code new LifecycleRegistry(this, true)}); store,
 * back dispatcher, result registry and saved state are the activity's.
 */
public abstract class HostController extends FragmentHostCallback<BaseActivity>
        implements ViewModelStoreOwner, OnBackPressedDispatcherOwner, ActivityResultRegistryOwner,
        SavedStateRegistryOwner {
    public final BaseActivity activity;
    public final FragmentHostManager fragmentManager;

    protected HostController(BaseActivity activity) {
        // No Activity is handed to the served host: Fragment.getActivity() would cast it to
        // FragmentActivity, which the tree's activities are not.
        super(activity, new Handler(Looper.getMainLooper()), 0);
        this.activity = activity;
        activity.fragmentHost = this;
        this.fragmentManager = new FragmentManager(this);
    }

    @Override
    public BaseActivity onGetHost() {
        return activity;
    }

    @Override
    public LayoutInflater onGetLayoutInflater() {
        return activity.getLayoutInflater().cloneInContext(activity);
    }

    @Override
    public boolean onHasView() {
        android.view.Window window = activity.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public View onFindViewById(int id) {
        return activity.findViewById(id);
    }

    @Override
    public Lifecycle getLifecycle() {
        return activity.fragmentLifecycle;
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return activity.getViewModelStore();
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return activity.getOnBackPressedDispatcher();
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return activity.getActivityResultRegistry();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return activity.getSavedStateRegistry();
    }
}
