/*
 * Pairs a primary and a secondary ConnectionConfig with at most one pending RealtimeSocket. The
 * pending field and the generation counter change together under lock.
 */
package unnamed;

public final class PendingSlot {
    public final ConnectionConfig primary;

    public final ConnectionConfig secondary;
    public RealtimeSocket pending;

    public int generation;

    public final JsonObjectParser lock;

    public PendingSlot(ConnectionConfig primary, ConnectionConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.lock = new JsonObjectParser(23);
    }

    // Takes the pending socket under the lock and releases it outside of it.
    public final void releasePending() {
        RealtimeSocket realtimeSocket;
        synchronized (this.lock) {
            // generation rises on every call, even when nothing is pending. A second call finds
            // pending null and releases nothing.
            this.generation++;
            realtimeSocket = this.pending;
            this.pending = null;
        }
        if (realtimeSocket != null) {
            realtimeSocket.release();
        }
    }
}
