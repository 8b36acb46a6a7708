// Stand-in: a kind-dispatched factory lambda under the name FactoryLambda (bundled library code): kind 15 makes an empty attribute map.
package unnamed;

import java.util.function.Function;

public final class FactoryLambda implements Function<Object, Object> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new java.util.concurrent.ConcurrentHashMap();
    }
}
