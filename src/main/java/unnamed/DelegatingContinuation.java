/*
 * Continuation for DmPeerSession.enqueue. On resume it keeps the result, sets labelBits' sign bit
 * and re-enters enqueue with itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation2 {
    public final DmPeerSession owner;
    public int labelBits;
    public Object result;


    public DelegatingContinuation(DmPeerSession session, Continuation2 continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.enqueue(null, this);
    }
}
