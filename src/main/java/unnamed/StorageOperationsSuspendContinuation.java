/*
 * Keeps the state of a suspended storeByteList call on StorageOperations: the step reached and the
 * values it holds across suspension. invokeSuspend uses that state to re-enter the method with the
 * saved step.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class StorageOperationsSuspendContinuation extends ContinuationImpl3 {
    public ArrayList entries;
    public String key;
    public int label;
    public final StorageOperations owner;
    public Object result;
    public GroupStateStore stateStore;
    public Holder2 storageKey;

    public StorageOperationsSuspendContinuation(StorageOperations storageOperations, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = storageOperations;
    }

    // Resumes storeByteList with the result; the sign bit of label marks a resumed call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeByteList(null, null, this);
    }
}
