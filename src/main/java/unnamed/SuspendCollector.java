/*
 * Continuation for owner.collect, with fields for an iterator, an emitter, a buffer, a previous
 * snapshot and related values. Resuming it stores the result, sets the sign bit of resultState and
 * calls collect again, with null as the first argument and itself as the second.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendCollector extends Continuation2 {
    public Iterator iterator;
    public Lock collector;
    public Source2 emitter;
    public Snapshot previous;
    public Event3 buffer;
    public boolean done;
    public Collector source;
    public ViewState state;
    public Event2 flow;
    public Object result;
    public int resultState;
    public final RelaySession owner;

    public SuspendCollector(RelaySession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
