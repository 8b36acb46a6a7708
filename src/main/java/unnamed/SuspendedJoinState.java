/*
 * Holds the state of a suspended StorageOperations.getEntryValues call. On resumption
 * invokeSuspend stores the value, flags the state int and calls getEntryValues again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedJoinState extends ContinuationImpl3 {
    public GroupStateStore result;
    public Holder2 type;
    public Object flags;
    public int speed;
    public final StorageOperations storage;

    public SuspendedJoinState(StorageOperations storageOperations, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.storage = storageOperations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flags = obj;
        // The top bit of speed tells getEntryValues that this is a resumption.
        this.speed |= Integer.MIN_VALUE;
        return this.storage.getEntryValues(this);
    }
}
