// Stand-in: Kotlin's AbstractCoroutineContextElement under the renamed name d0 (bundled library code): D is get, P is minusKey, f the key.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class d0 extends AbstractCoroutineContextElement {

    public final CoroutineContext.Key f;

    public d0(CoroutineContext.Key key) {
        super(key);
        this.f = key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) D(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return P(key);
    }

    public CoroutineContext.Element D(CoroutineContext.Key key) {
        return super.get(key);
    }

    public CoroutineContext P(CoroutineContext.Key key) {
        return super.minusKey(key);
    }
}
