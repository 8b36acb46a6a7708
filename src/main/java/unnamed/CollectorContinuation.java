/*
 * Resumption frame for Collector.collect whose fields hold its working state while it is
 * suspended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl3 {
    public String key;
    public List items;
    public List pending;
    public ArrayList results;
    public CollectorState owner;
    public Collection values;
    public Iterator iterator;
    public Object result;
    public int label;
    public final Collector parent;

    public CollectorContinuation(Collector collector, Continuation owner) {
        super(owner);
        this.parent = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) throws ProcessingException {
        this.result = object;
        // Setting the sign bit of label marks this frame as resumed, so collect reuses it instead
        // of wrapping the caller again.
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with null arguments and gets its state from this frame.
        return this.parent.collect(null, null, null, null, this);
    }
}
