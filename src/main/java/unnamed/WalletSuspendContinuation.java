/*
 * A continuation frame for StorageOperations.readDecodedValue that keeps a text, a stored item and
 * stored data across a suspension. When resumed, u records the incoming value, sets the top bit of
 * flags and calls readDecodedValue again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WalletSuspendContinuation extends ContinuationImpl3 {
    public String savedText;
    public StoredItem savedItem;
    public StoredData savedData;
    public Object input;
    public int flags;
    public final StorageOperations operations;

    public WalletSuspendContinuation(StorageOperations storageOperations, Continuation continuation) {
        super(continuation);
        this.operations = storageOperations;
    }

    @Override
    public final Object u(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.operations.readDecodedValue(null, this);
    }
}
