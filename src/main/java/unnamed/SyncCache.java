package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine SuspendCallContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface SyncCache {
    Object refreshLists(Object arg, boolean flag, Continuation continuation);
}
