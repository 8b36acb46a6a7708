package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine SuspendCollectContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface CollectorOwner {
    Object collect(Object arg, boolean flag, Continuation continuation);
}
