// Stand-in: kotlinx.coroutines' JobNode as JobSupport's ChildCompletion extends it, under the renamed name ResumeBase (bundled library code): isCancellable/resumeWithException are its onCancelling/invoke.
package unnamed;

public abstract class ResumeBase extends JobListenerNode {
    public abstract boolean isCancellable();

    public abstract void resumeWithException(Throwable cause);

    @Override
    public boolean isCancelling() {
        return isCancellable();
    }

    @Override
    public void invoke(Throwable cause) {
        resumeWithException(cause);
    }
}
