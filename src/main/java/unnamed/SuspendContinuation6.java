/*
 * Continuation through which sendAndRespond on a MultiModeHandler suspends, holding a dispatcher,
 * an offset and the resumed result between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// continuation for suspending method (label bit 0x80000000)
public final class SuspendContinuation6 extends ContinuationImpl3 {
    public final MultiModeHandler owner;
    public TaskDispatcher state;
    public Object result;
    public long offset;
    public int labelBits;

    public SuspendContinuation6(MultiModeHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SignerException {
        this.result = obj;
        // Sets the sign bit, then re-enters sendAndRespond with null arguments and a zero offset,
        // so the fields saved here carry progress.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.sendAndRespond(null, null, null, 0L, this);
    }
}
