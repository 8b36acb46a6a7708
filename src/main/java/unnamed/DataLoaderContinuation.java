/*
 * Resumption frame for DataLoader.load: invokeSuspend saves the resumed result in value, sets the
 * sign bit of label and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DataLoaderContinuation extends ContinuationImpl3 {
    public Object value;
    public int label;
    public final DataLoader owner;

    public DataLoaderContinuation(DataLoader dataLoader, Continuation continuation) {
        super(continuation);
        this.owner = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
