package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine CallContinuation2: the suspend call it resumes. No implementation is in the tree. */
public interface SuspendOperation {
    Object execute(Object arg, Continuation continuation);
}
