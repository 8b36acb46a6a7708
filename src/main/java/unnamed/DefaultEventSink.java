package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The event sink role of EventSink: posted events go out on {@link #events} (a full buffer drops the oldest). */
public class DefaultEventSink implements EventSink {
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final boolean post(Object event) {
        return events.tryEmit(event);
    }
}
