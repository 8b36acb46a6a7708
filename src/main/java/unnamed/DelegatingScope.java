/*
 * Forwards every ScopeApi call unchanged to the wrapped delegate and returns its result, keeping
 * no state of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class DelegatingScope implements ScopeApi {
    public final ScopeApi delegate;

    /**
     * Both arguments must be non-null, or getClass throws NullPointerException. The owner is
     * checked but never stored, so only the delegate affects later calls.
     */
    public DelegatingScope(Owner owner, ScopeApi delegate) {
        owner.getClass();
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object transform(Handler priority, Request handler) {
        // Both arguments are forwarded in the same positions they arrive in, whatever their
        // parameter names suggest.
        return delegate.transform(priority, handler);
    }

    @Override
    public Object execute(Request handler) {
        return delegate.execute(handler);
    }

    @Override
    public FrameWriter writer() {
        return delegate.writer();
    }

    @Override
    public void setDeadline(long budgetMs) {
        delegate.setDeadline(budgetMs);
    }

    @Override
    public long elapsed() {
        return delegate.elapsed();
    }

    @Override
    public CoroutineContext context() {
        return delegate.context();
    }

    @Override
    public ReceiveChannel channel() {
        return delegate.channel();
    }
}
