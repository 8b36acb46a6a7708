/*
 * Holds the state of TaskDispatcher.loadResource while it is suspended: the label, the pending
 * result and the values it keeps across suspension points.
 */
package unnamed;

public final class ByteStreamContinuation extends Continuation2 {
    public Clock callback;
    public byte[] bytes;
    public ChecksumSpec chekCheck;
    public int label;
    public long offset;
    public Object result;
    public final TaskDispatcher owner;

    public ByteStreamContinuation(TaskDispatcher taskDispatcher, Continuation2 continuation) {
        super(continuation);
        this.owner = taskDispatcher;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resumption and leaves the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResource(null, null, null, this);
    }
}
