/*
 * Holds the state of a suspended DataLoader.load call. When it resumes, it stores the result and
 * calls load again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DataLoaderLoaderContinuation extends jq0 {
    public final DataLoader owner;
    public int labelBits;
    public Object result;

    public DataLoaderLoaderContinuation(DataLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The sign bit is set before load runs again, so load sees this object as one that has
        // already resumed.
        labelBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
