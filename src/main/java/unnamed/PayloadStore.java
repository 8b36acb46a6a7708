package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine PayloadContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface PayloadStore {
    Object O(long arg, Continuation continuation, Object extra);
}
