package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine SuspendCallContinuation2: the suspend call it resumes. No implementation is in the tree. */
public interface Caller {
    Object call(Object arg, Continuation continuation);
}
