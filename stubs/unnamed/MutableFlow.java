// Stand-in: kotlinx.coroutines' StateFlowImpl (package-private there) under the tree's name MutableFlow (bundled library code).
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow: every member hands on to the served one that MutableStateFlow(value) makes.
 * StateHolder extends it, so one object is both names. Values may come boxed as NullMarker.NULL.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MutableFlow implements MutableStateFlow {
    public final MutableStateFlow flow;

    public MutableFlow(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(NullMarker.unbox(initialValue));
    }

    @Override public Object getValue() { return flow.getValue(); }
    @Override public void setValue(Object value) { flow.setValue(NullMarker.unbox(value)); }
    @Override public boolean compareAndSet(Object expect, Object update) { return flow.compareAndSet(NullMarker.unbox(expect), NullMarker.unbox(update)); }
    @Override public List getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
    @Override public Object emit(Object value, Continuation continuation) { return flow.emit(NullMarker.unbox(value), continuation); }
    @Override public boolean tryEmit(Object value) { return flow.tryEmit(NullMarker.unbox(value)); }
    @Override public StateFlow getSubscriptionCount() { return flow.getSubscriptionCount(); }
    @Override public void resetReplayCache() { flow.resetReplayCache(); }

    /** StateFlowImpl.updateState: with no expected state the value is set; else compare-and-set. */
    public final boolean updateState(Object expectedState, Object newState) {
        if (expectedState == null) {
            setValue(newState);
            return true;
        }
        return compareAndSet(expectedState, newState);
    }

    public final boolean update(Object expectedState, Object newState) {
        return updateState(expectedState, newState);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
