/*
 * Holds the state of a suspended EventCache.processEvent call, saving a Lock and a NostrEvent2
 * across suspensions. On resumption it records the value, flags the state int and re-enters
 * processEvent with a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedCallState extends ContinuationImpl3 {
    public Lock packet;
    public NostrEvent2 result;
    public Object flags;
    public int speed;
    public final EventCache cache;

    public SuspendedCallState(EventCache eventCache, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.cache = eventCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flags = obj;
        // The top bit of speed marks the re-entry as a resumption.
        this.speed |= Integer.MIN_VALUE;
        return this.cache.processEvent(null, this);
    }
}
