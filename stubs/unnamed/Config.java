// Stand-in: an R8-merged class under the name Config (bundled library code); so far only its role as the type of BiometricViewModel's authentication callback provider field (ImageRequestState.output). Other roles add their members.
package unnamed;

public class Config {
    public Config() {
    }

    /** Its ViewModelProvider role (MultiModeHandler.create = ViewModelProvider.create(store, factory, extras)). */
    public CallHub provider;

    public Config(androidx.lifecycle.ViewModelStore store, Object factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.provider = new CallHub(store, (androidx.lifecycle.ViewModelProvider.Factory) factory, extras);
    }

    /** ViewModelProvider.get(modelClass) under the default key. */
    public final Object get(kotlin.reflect.KClass modelClass) {
        return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }
}
