// Stand-in: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the name ViewModelHelpers (bundled library code).
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /**
     * The owner's view model of modelClass (a KClass or a Class) under key (null: the default
     * key), made by the owner's default factory with extras when it has none yet.
     */
    public static Object resolveViewModel(Object modelClass, Object owner, String key, Object extras, Object composer) {
        androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) owner;
        ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.getInstance();
        CreationExtras creationExtras = extras instanceof CreationExtras ? (CreationExtras) extras : CreationExtras.Empty.INSTANCE;
        // A served owner is no dz1, so its callers pass the empty extras (ss0.b): its own default extras (its
        // application among them) stand in, as viewModel()'s default does.
        if (extras == ss0.b && storeOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        Class type = modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) modelClass) : (Class) modelClass;
        // The served AndroidViewModelFactory.getInstance keeps the first application it is given for good (one a process
        // on a device, several in one test run): a model made from the application alone gets the owner's own.
        Object application = creationExtras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (application != null && AndroidViewModel.class.isAssignableFrom(type)) {
            try {
                type.getConstructor(Application.class);
                factory = new ViewModelProvider.AndroidViewModelFactory((Application) application);
            } catch (NoSuchMethodException e) {
                // made by the owner's factory (with a SavedStateHandle)
            }
        }
        ViewModelProvider provider = new ViewModelProvider(storeOwner.getViewModelStore(), factory, creationExtras);
        return key == null ? provider.get(type) : provider.get(key, type);
    }
}
