package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine AwaitContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface TimeoutSource {
    Object await(long timeoutMillis, Continuation continuation);
}
