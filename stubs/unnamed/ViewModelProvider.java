// Stand-in: androidx.lifecycle.ViewModelProvider under the tree's spellings (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** The served provider; getOrLoadEntry returns the store's model under key or makes one. */
public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public final Object getOrLoadEntry(KClass modelClass, String key) {
        return get(key, modelClass);
    }

    public final Object getOrLoadEntry(KotlinClassRef modelClass, String key) {
        return get(key, modelClass.real());
    }
}
