// Stand-in: an R8-merged class under the name Config (bundled library code); so far only its role as the type of BiometricViewModel's authentication callback provider field (ImageRequestState.output). Other roles add their members.
package unnamed;

public class Config {
    public Config() {
    }

    /** Its DrawTransform role (PainterModifier): translate(dx, dy); c4 is that transform. */
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException("Config is no draw transform");
    }

    // Its rate-limiter role (ChatSyncManager.rateLimiterConfig, Config(20)): at most `permits` keys
    // hold a permit at once, each key at most one.
    private final java.util.LinkedHashSet<String> held = new java.util.LinkedHashSet<>();
    private int permits;

    public Config(int permits) {
        this.permits = permits;
    }

    /** Takes a permit for the key; false when the key holds one already or none is left. */
    public final boolean tryAcquire(String key) {
        synchronized (held) {
            if (held.size() >= permits || held.contains(key)) {
                return false;
            }
            return held.add(key);
        }
    }

    public final void release(String key) {
        synchronized (held) {
            held.remove(key);
        }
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
