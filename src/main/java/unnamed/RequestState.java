package unnamed;

/**
 * The app lock's state as PendingRequestTracker holds it: RequestIdle (= Active), RequestQueued
 * (a Backgrounded) and RequestInFlight (a Suspended).
 */
public interface RequestState extends SessionState {
}
