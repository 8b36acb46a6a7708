package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine ContinuationWrapper4: the suspend call it resumes. No implementation is in the tree. */
public interface StateLoader {
    Object load(Continuation continuation);
}
