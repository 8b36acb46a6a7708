package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the state machine ResultContinuation2: the suspend call it resumes. No implementation is in the tree. */
public interface NotificationRefresher {
    Object refreshNotification(Object arg, Continuation continuation);
}
