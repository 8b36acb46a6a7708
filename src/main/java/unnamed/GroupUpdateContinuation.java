/*
 * Continuation for EventCache.refresh that also carries a signer lock, group id and event id
 * across suspensions; u stores the resumed value, sets the top bit of labelBits and calls
 * refresh(null, null, this).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GroupUpdateContinuation extends ContinuationImpl3 {
    public final EventCache owner;
    public int labelBits;
    public Lock signer;
    public String groupId;
    public Object result;
    public String eventId;

    public GroupUpdateContinuation(EventCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.refresh(null, null, this);
    }
}
