package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine SuspendCallWrapper: the suspend call it resumes. No implementation is in the tree. */
public interface SuspendCallOwner {
    Object call(long arg, Continuation continuation);
}
