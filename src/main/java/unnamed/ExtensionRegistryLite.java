/*
 * Supplies one registry for the whole process, resolved lazily. It first asks
 * RegistryClassHolder.registryClass for its getEmptyRegistry result through reflection, and falls
 * back to a plain empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static volatile ExtensionRegistryLite globalInstance;
    public static final ExtensionRegistryLite emptyInstance;

    static {
        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        Map emptyMap = Collections.EMPTY_MAP;
        emptyInstance = registry;
    }

    public static ExtensionRegistryLite getGlobalInstance() {
        SchemaRuntime runtime = SchemaRuntime.INSTANCE;
        ExtensionRegistryLite current = globalInstance;
        // The fast path reads the volatile field without locking. The second read under the class
        // lock stops two racing threads from both resolving the registry.
        if (current != null) {
            return current;
        }
        synchronized (ExtensionRegistryLite.class) {
            ExtensionRegistryLite registry = globalInstance;
            if (registry == null) {
                Class<?> registryClass = RegistryClassHolder.registryClass;
                ExtensionRegistryLite loaded = null;
                if (registryClass != null) {
                    try {
                        loaded = (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception ignored) {
                        // falls back to the empty registry below
                    }
                }
                // A missing class, a failing reflective call and a null result all end here, so
                // globalInstance is never left null after this block.
                if (loaded == null) {
                    loaded = emptyInstance;
                }
                globalInstance = loaded;
                registry = loaded;
            }
            return registry;
        }
    }
}
