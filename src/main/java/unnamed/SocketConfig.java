package unnamed;

/**
 * A realtime socket's counters, replaced as a whole under the socket's lock: copy(old, ..., mask) keeps the old value of
 * every field whose mask bit is set (bit 0 sent .. bit 4 epoch), the R8 form of a data class copy with defaults.
 */
public final class SocketConfig {
    public final long sent;
    public final long received;
    public final long dropped;
    public final int queued;
    public final long epoch;

    public SocketConfig(long sent, long received, long dropped, long queued, long epoch) {
        this.sent = sent;
        this.received = received;
        this.dropped = dropped;
        this.queued = (int) queued;
        this.epoch = epoch;
    }

    public static SocketConfig copy(SocketConfig old, long sent, long received, long dropped, long queued, long epoch, int mask) {
        return new SocketConfig((mask & 1) != 0 ? old.sent : sent, (mask & 2) != 0 ? old.received : received,
                (mask & 4) != 0 ? old.dropped : dropped, (mask & 8) != 0 ? old.queued : queued, (mask & 16) != 0 ? old.epoch : epoch);
    }
}
