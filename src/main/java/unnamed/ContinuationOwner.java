package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine ConsumeContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface ContinuationOwner {
    Object consume(boolean flag, Continuation continuation);
}
