// Stand-in: Ktor's KtorSimpleLogger(name) under the renamed name fr2.b (bundled library code); hands on to slf4j.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class fr2 {
    private fr2() {
    }

    /** The slf4j logger of that name, seen as a dr2. */
    public static dr2 b(String name) {
        Logger logger = LoggerFactory.getLogger(name);
        return (dr2) Proxy.newProxyInstance(dr2.class.getClassLoader(), new Class<?>[]{dr2.class}, (proxy, method, args) -> {
            try {
                return method.invoke(logger, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
