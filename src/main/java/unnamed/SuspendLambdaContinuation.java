/*
 * Resumes a suspended RelaySignalParser.process call. It records the result, sets the sign bit of
 * label and calls process again with itself, so processing continues from the saved label rather
 * than from the start.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationImpl3
{
    public Object result;
    public int label;
    public final RelaySignalParser parser;
    
    public SuspendLambdaContinuation(final RelaySignalParser parser, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.parser = parser;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parser.process(null, null, this);
    }
}
