/*
 * A continuation frame for StorageOperations.storeStringAtKeyVariant that keeps a text, a stored
 * item and stored data across a suspension. When resumed, u saves the incoming value in input,
 * sets the top bit of flags and calls storeStringAtKeyVariant again with a null argument and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AccountSuspendContinuation extends ContinuationImpl3 {
    public String savedText;
    public StoredItem savedItem;
    public StoredData savedData;
    public Object input;
    public int flags;
    public final StorageOperations operations;

    public AccountSuspendContinuation(StorageOperations storageOperations, Continuation continuation) {
        super(continuation);
        this.operations = storageOperations;
    }

    @Override
    public final Object u(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.operations.storeStringAtKeyVariant(null, this);
    }
}
