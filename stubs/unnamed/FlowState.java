// Stand-in: the session interface DelegatingFlowCollector forwards (a Ktor session under the renamed name FlowState,
// bundled library code): the members it forwards, under its spellings.
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

public interface FlowState {
    Object collectWith(Sink sink);

    void setOffset(long offset);

    FrameWriter getContext();

    long getPosition();

    CoroutineContext getScope();

    lj4 getState();

    LockHandle getLock();

    Object transform(Transformer transformer, Sink sink);

    void emitAll(List jobs);
}
