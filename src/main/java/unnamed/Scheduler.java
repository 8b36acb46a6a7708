package unnamed;

/** A holder's resume step as EventHandler kind 4 calls it: resumes the suspended continuation, giving its result. */
public interface Scheduler {
    Object resume(SuspendContinuation continuation);
}
