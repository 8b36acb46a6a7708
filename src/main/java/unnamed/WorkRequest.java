package unnamed;

/** A request handed to a ScopedWorker (ActionDispatcher kind 17). */
public class WorkRequest {
}
