/*
 * Link between a parent and job: invoke tells job to cancel from getJob(), and childCancelled
 * forwards the cause to getJob().cancelFromChild.
 */
package unnamed;

public final class ParentJobHandle extends JobListenerNode implements ChildJobHandle {
    public final ChildJobRef job;

    public ParentJobHandle(ChildJobRef job) {
        this.job = job;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public final boolean isCancelling() {
        // Reports true in every state.
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.job.cancelFromParent(getJob());
    }
}
