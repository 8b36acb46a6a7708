package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A merged name; nothing in the tree makes one, so the bodies it runs are its subclasses' to write.
 * As a pressable node (CallTimeoutWorker.handlePressInteraction) it holds the press still in progress,
 * {@code pending}. As a disposable service (LifecycleDisposable kind 5) it shuts down and drops its
 * callback and listener. As the owner of the ManagerTask bodies it runs them; {@link #runSuspend}
 * is the suspend function ManagerContinuation resumes. As a text field's handle drag (MediaFetcher 7,
 * MultiStepContinuation 13) it is an sl5.
 */
public abstract class Manager implements sl5 {
    public Object pending;
    public Object callback;
    public Object listener;

    public abstract void shutdown();

    public abstract Object runSuspend(Continuation continuation);

    /** The body of {@code ManagerTask} number {@code task} (StateMachineContinuation launches 4 and 5). */
    public abstract Object runTask(int task, Continuation continuation);
}
