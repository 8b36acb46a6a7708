package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine SuspendWrapperB: the suspend call it resumes. No implementation is in the tree. */
public interface AsyncSource {
    Object load(Object arg, Continuation continuation);
}
