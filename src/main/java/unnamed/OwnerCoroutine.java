package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine BoundContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface OwnerCoroutine {
    Object resume(Object arg, Continuation continuation);
}
