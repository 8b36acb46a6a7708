// Stand-in: kotlinx.coroutines' SharedFlowImpl (MutableSharedFlow) under the tree's name EventChannel (bundled library code).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** The served shared flow; send = tryEmit (a full buffer drops the value, as tryEmit does). */
public class EventChannel extends kotlinx.coroutines.flow.SharedFlowImpl<Object> {
    public EventChannel(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public final boolean send(Object value) {
        return tryEmit(value);
    }

    /** The non-suspending spelling the updater's download notices use (= tryEmit). */
    public final boolean emit(Object value) {
        return tryEmit(value);
    }
}
