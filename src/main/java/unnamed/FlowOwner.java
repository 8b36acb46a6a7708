package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine FlowContinuationWrapper: the suspend call it resumes. No implementation is in the tree. */
public interface FlowOwner {
    Object collectFlowState(Object arg, Continuation continuation);
}
