package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A merged suspend lambda (two captured values and a kind): kind 6 is the send interceptor
 * ContentHelper2 installs, kind 8 a signer callback. Their bodies are not in the tree; running
 * one reports that.
 */
public final class FlowCollectorWrapper extends SuspendLambda implements vq1 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public FlowCollectorWrapper(Object first, Object second, Continuation completion, int kind) {
        this(first, second, completion, kind, false);
    }

    public FlowCollectorWrapper(Object first, Object second, Continuation completion, int kind, boolean flag) {
        super(3, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlowCollectorWrapper(this.first, this.second, completion, this.kind, this.flag);
    }

    @Override
    public Object e(Object receiver, Object subject, Object continuation) {
        return ((FlowCollectorWrapper) create((Continuation) continuation, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("FlowCollectorWrapper kind " + this.kind + ": its body is not in the tree");
    }
}
