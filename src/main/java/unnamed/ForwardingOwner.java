package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine ForwardingContinuation2: the suspend call it resumes. No implementation is in the tree. */
public interface ForwardingOwner {
    Object emit(Object value, Continuation continuation);
}
