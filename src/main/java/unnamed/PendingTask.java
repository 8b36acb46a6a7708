package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine PendingTaskContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface PendingTask {
    Object await(Object arg, Continuation continuation);
}
