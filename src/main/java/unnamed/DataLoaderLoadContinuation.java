/*
 * Holds the suspended state of DataLoader.load for the loader in this$0. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls load again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DataLoaderLoadContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final DataLoader this$0;

    public DataLoaderLoadContinuation(DataLoader dataLoader, Continuation completion) {
        super(completion);
        this.this$0 = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
