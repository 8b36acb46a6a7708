package unnamed;

/** PendingRequestTracker's name for Backgrounded: locked, an unlock prompt is due. */
public final class RequestQueued extends Backgrounded {
    public RequestQueued(boolean flag) {
        super(flag);
    }
}
