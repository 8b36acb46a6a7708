/*
 * Wraps an existing MutableState together with a CoroutineContext, so one object can be passed
 * around both as a state holder and as a coroutine scope. Reads and writes go straight to the
 * wrapped state and keep no copy of its value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DelegatingMutableState implements MutableState, CoroutineScope {
    public final MutableState state;
    public final CoroutineContext coroutineContext;

    public DelegatingMutableState(MutableState state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
