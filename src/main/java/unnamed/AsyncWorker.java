package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine ProcessStepContinuation: the suspend call it resumes. No implementation is in the tree. */
public interface AsyncWorker {
    Object process(Object arg, Continuation continuation);
}
