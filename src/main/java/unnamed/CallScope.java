package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope the app's container creates for a long-lived part (the relay pool, a call). */
public class CallScope implements wr0 {
    private final CoroutineContext context;

    public CallScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
