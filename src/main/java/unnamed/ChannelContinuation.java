/*
 * Continuation for StorageOperations.recordCountEntry that also carries a store, channel id, key,
 * offset and name between resumptions; u records the result, sets the top bit of labelBits and
 * re-enters recordCountEntry with zero, nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl3 {
    public final StorageOperations owner;
    public int labelBits;
    public GroupStateStore state;
    public String channelId;
    public Holder2 key;
    public long offset;
    public Object result;
    public String name;

    public ChannelContinuation(StorageOperations owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.recordCountEntry(0L, this, null, null);
    }
}
