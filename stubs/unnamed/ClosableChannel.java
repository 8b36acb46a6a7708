// Stand-in: kotlinx's BufferedChannel (its close cause) under the name ClosableChannel (bundled library code).
package unnamed;

public class ClosableChannel {
    public volatile Throwable _closedCause;

    /** Closes with cause; false when already closed (the first cause is kept). */
    public synchronized boolean close(Throwable cause) {
        if (_closedCause != null) {
            return false;
        }
        _closedCause = cause;
        return true;
    }
}
