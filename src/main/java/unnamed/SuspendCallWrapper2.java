/*
 * Continuation for owner.fetchTags. Resuming it stores the result, sets the sign bit of
 * resultState and calls fetchTags again, with null for each object argument, 0 for the long and
 * itself last. Any SignerException from that call passes straight out of invokeSuspend.
 */
package unnamed;

public final class SuspendCallWrapper2 extends Continuation2 {
    public Fetcher collector;
    public long offset;
    public int index;
    public Object result;
    public int resultState;
    public final MultiModeHandler owner;

    public SuspendCallWrapper2(MultiModeHandler owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SignerException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.fetchTags(null, null, null, 0L, null, this);
    }
}
