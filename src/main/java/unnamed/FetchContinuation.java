/*
 * Suspension frame for TableInfoReader.read: u stores the resumed value in result, sets the sign
 * bit of label and calls read again with a null source and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends jq0 {
    public int label;
    public FetchSource source;
    public Object result;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return TableInfoReader.read((FetchSource) null, this);
    }
}
