// Stand-in: kotlinx.coroutines' flowOf(value) under the merged name EmptyFlow (bundled library code): a flow of the one value it was made with.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EmptyFlow extends Collector {
    public final int kind;
    public final Object value;

    public EmptyFlow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Emits the value once, then completes. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = collector.emit(value, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
