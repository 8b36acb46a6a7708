/*
 * Holds the state of a suspended StorageOperations.writeHexRecord call. invokeSuspend stores the
 * resumed value in result and passes this object back into writeHexRecord.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StorageSuspendState extends ContinuationImpl3 {
    public String name;
    public byte[] data;
    public Holder2 key;
    public GroupStateStore session;
    public long offset;
    public Object result;
    public int label;
    public final StorageOperations owner;

    public StorageSuspendState(StorageOperations storageOperations, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = storageOperations;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, leaving the lower bits unchanged. writeHexRecord gets 0L,
        // then this object as its second argument, then two nulls.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeHexRecord(0L, this, null, null);
    }
}
