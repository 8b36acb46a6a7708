// Stand-in: kotlinx's CoroutineName under the renamed name ContextName (bundled library code): a context element
// naming the coroutines it runs (under a key of its own, since it is no served CoroutineName).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextName extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextName> KEY = new CoroutineContext.Key<ContextName>() {
    };

    public final String name;

    public ContextName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ')';
    }
}
