package unnamed;

/**
 * A webxdc app's open realtime channel: its packets go sealed (sealer: the channel's id and AES-GCM key) to the peers
 * on the same channel, and theirs come back through connection (RelayEventFilter's envelope path reads these fields).
 */
public abstract class RealtimeSocket {
    /** Set while the transport can't take direct sends: the mini app's packets are then dropped (and counted). */
    public volatile boolean blocked;
    /** The transport's send side. */
    public PacketSink channel;
    /** Guards stats and config (the same lock under the names JsBridge and RelayEventFilter read). */
    public final JsonObjectParser lock = new JsonObjectParser(23);
    public final AnnounceLock statsLock = lock;
    /** The sending side's counters (sent, and dropped: the packets JsBridge could not send). */
    public SocketConfig stats = new SocketConfig(0, 0, 0, 0, 0);
    /** The receiving side's counters (queued: the items delivered; epoch: bumped at each envelope refused). */
    public SocketConfig config = new SocketConfig(0, 0, 0, 0, 0);
    /** The time in milliseconds (the envelopes' 30 s window and their rate limits go by it). */
    public java.util.function.Supplier<Long> clock = System::currentTimeMillis;
    /** The limits' holder, null-checked before each limit is read. */
    public final Object guard = new Object();
    /** Set once closed: nothing is sent or delivered after. */
    public volatile boolean closed;
    /** The key this socket signs its events with: events under it are its own. */
    public String pubkey;
    /** The channel's id (accountId, its events' "z" tag) and key. */
    public StateSealer sealer;
    /** The header of this socket's envelopes: envelopes carrying it are its own. */
    public byte[] ownKey;
    /** Where the peers' packets go (the page). */
    public RealtimeDelivery connection;

    /** Closes the channel. */
    public abstract void close();

    /** Gives the channel up (leave): closes it. */
    public void release() {
        close();
    }

    /** The suspend method RetainedContinuation (socket, completion) re-enters: body not in the tree. */
    public static Object read(RealtimeSocket socket, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("RealtimeSocket.read: body not in the tree");
    }
}
