// Stand-in: androidx.activity.ComponentActivity with its R8-inlined fields, under the renamed name BaseActivity (bundled library code).
package unnamed;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The served ComponentActivity does the work. The tree's subclasses reach some of its private
 * parts as fields: the saved-state registry, the configuration and new-intent listener lists and
 * the context helper; each is joined here to the served activity's own dispatch.
 */
public class BaseActivity extends androidx.activity.ComponentActivity implements LifecycleOwner {
    /** The saved-state registry controller's view: {@code savedStateOwner.registry}. */
    public static final class SavedStateController {
        public final TaskDispatcher registry;

        public SavedStateController(TaskDispatcher registry) {
            this.registry = registry;
        }
    }

    public final SavedStateController savedStateOwner = new SavedStateController(new TaskDispatcher(getSavedStateRegistry()));
    public final CopyOnWriteArrayList<Consumer> configurationListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Consumer> newIntentListeners = new CopyOnWriteArrayList<>();
    public final ContextHelper contextHelper = new ContextHelper();
    /** The fragment host an activity builds (FragmentActivity inlined), with its own lifecycle. */
    public HostController fragmentHost;
    public LifecycleRegistry fragmentLifecycle;
    private ViewModelStore viewModelStore;

    public BaseActivity() {
        addOnContextAvailableListener(context -> contextHelper.dispatchOnContextAvailable(this));
        addOnConfigurationChangedListener(config -> {
            for (Consumer listener : configurationListeners) {
                listener.accept(config);
            }
        });
        addOnNewIntentListener(intent -> {
            for (Consumer listener : newIntentListeners) {
                listener.accept(intent);
            }
        });
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                contextHelper.clearAvailableContext();
            }
        });
    }

    /** The store survives a configuration change through the custom non-configuration instance. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object last = getLastCustomNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return viewModelStore;
    }
}
