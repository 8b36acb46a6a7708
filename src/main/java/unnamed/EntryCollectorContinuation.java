/*
 * Resumption frame for Collector.collectEntries, with map, iterator and key as slots that keep its
 * state between suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class EntryCollectorContinuation extends ContinuationImpl3 {
    public Map map;
    public Iterator iterator;
    public String key;
    public Object value;
    public int label;
    public final Collector parent;

    public EntryCollectorContinuation(Collector collector, Continuation ownerInvokeContinuation) {
        super(ownerInvokeContinuation);
        this.parent = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Flagging the sign bit of label lets collectEntries recognize this frame as a resume
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.parent.collectEntries(null, this);
    }
}
