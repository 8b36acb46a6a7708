// Stand-in: a kind-dispatched factory lambda under the name FactoryLambda (bundled library code): kind 15 makes an empty attribute map.
package unnamed;

import java.util.function.Function;
import kotlin.jvm.functions.Function0;

/** Ktor's computeIfAbsent block (FunctionDispatcher kind 17: the installed-plugins map is a concurrent AttributeMap). */
public final class FactoryLambda implements Function<Object, Object>, Function0<Object> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AttributeMap();
    }

    @Override
    public Object apply(Object key) {
        return invoke();
    }
}
