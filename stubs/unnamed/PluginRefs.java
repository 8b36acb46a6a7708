// Stand-in: Ktor's KtorSimpleLogger(name) under the renamed name PluginRefs.of (bundled library code): the slf4j
// logger of that name, as fr2.b makes it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PluginRefs {
    private PluginRefs() {
    }

    public static PluginRef of(String name) {
        Logger logger = LoggerFactory.getLogger(name);
        return (PluginRef) Proxy.newProxyInstance(PluginRef.class.getClassLoader(), new Class<?>[]{PluginRef.class}, (proxy, method, args) -> {
            try {
                return method.invoke(logger, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
