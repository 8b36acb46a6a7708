package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine AltContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface SuspendSource {
    Object m(Object arg, Continuation continuation);
}
