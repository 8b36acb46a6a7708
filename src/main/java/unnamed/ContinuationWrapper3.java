/*
 * Continuation frame for ly0.b: u stores the resumed value in result, sets the sign bit of label,
 * and calls ly0.b again with this same frame and its outer session.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends ContinuationImpl3 {
    public final ly0 outer;

    public FrameReader cursor;

    public Object result;

    public int label;

    public ContinuationWrapper3(ly0 session, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.outer = session;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ly0.b(this.outer, this);
    }
}
