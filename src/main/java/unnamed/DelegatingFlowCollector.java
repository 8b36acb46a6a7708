/*
 * Wraps a FlowState and forwards every interface method to it unchanged. Callers that see it as a
 * ScopedCollector or a FlowState therefore get the wrapped node's behaviour, and all state lives
 * in that node.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.List;

public final class DelegatingFlowCollector implements ScopedCollector, FlowState {

    /**
     * The delegate is set once in the constructor and never replaced, so every call reaches the
     * same node.
     */
    public final FlowState node;

    public DelegatingFlowCollector(Scope scope, FlowState flowState) {
        // There is no null check. A null flowState fails only on the first forwarded call, with
        // NullPointerException.
        this.node = flowState;
    }

    @Override
    public final Object collectWith(Sink sink) {
        return this.node.collectWith(sink);
    }

    @Override
    public final void setOffset(long offset) {
        this.node.setOffset(offset);
    }

    @Override
    public final FrameWriter getContext() {
        return this.node.getContext();
    }

    @Override
    public final long getPosition() {
        return this.node.getPosition();
    }

    @Override
    public final CoroutineContext getScope() {
        return this.node.getScope();
    }

    @Override
    public final lj4 getState() {
        return this.node.getState();
    }

    @Override
    public final LockHandle getLock() {
        return this.node.getLock();
    }

    @Override
    public final Object transform(Transformer transformer, Sink sink) {
        return this.node.transform(transformer, sink);
    }

    @Override
    public final void emitAll(List jobs) {
        this.node.emitAll(jobs);
    }
}
