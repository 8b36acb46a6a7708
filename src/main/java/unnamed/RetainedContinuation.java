/*
 * Suspension frame for RealtimeSocket.read; its mutable fields carry position, remaining count,
 * buffer, count and step label across suspensions.
 */
package unnamed;

public final class RetainedContinuation extends Continuation2 {
    public long position;
    public long remaining;
    public byte[] buffer;
    public int count;
    public Object result;
    public int label;
    public final RealtimeSocket socket;

    public RetainedContinuation(RealtimeSocket socket, Continuation2 continuation) {
        super(continuation);
        this.socket = socket;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters read with this same frame and the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return RealtimeSocket.read(this.socket, this);
    }
}
