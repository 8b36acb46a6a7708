// Stand-in: the tagged flow collector SuspendInvoker collects through (bundled library code); its body is not in the tree.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class Event2Monitor implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final String tag;
    public final int mode;

    public Event2Monitor(FlowCollector<Object> collector, String tag, int mode) {
        this.collector = collector;
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("Event2Monitor.emit: body not in the tree");
    }
}
