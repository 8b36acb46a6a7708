package unnamed;

import kotlin.jvm.functions.Function2;

/** A ScopedWorker's suspend block for one WorkRequest (ActionDispatcher kind 17); its body is not in the tree. */
public final class SuspendTask implements Function2 {
    public final ScopedWorker worker;
    public final WorkRequest request;
    public final int kind;

    public SuspendTask(ScopedWorker worker, WorkRequest request, kotlin.coroutines.Continuation completion, int kind) {
        this.worker = worker;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SuspendTask " + kind + ": body not in the tree");
    }

    /** The suspend method ResumeContinuation3 (value, completion) re-enters: body not in the tree. */
    public Object b(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("SuspendTask.b: body not in the tree");
    }
}
