package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machines ActionContinuation, CoroutineRunner, HolderContinuation, SuspendCallState2: the suspend calls they resume. No implementation is in the tree. */
public interface ContinuationOwner2 {
    Object handleAction(Object arg, Continuation continuation);

    Object move(Object arg, Continuation continuation);

    Object process(Object arg, Continuation continuation);

    Object suspendStep(Object arg, Continuation continuation);
}
