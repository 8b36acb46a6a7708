package unnamed;

/** A webxdc app's open realtime channel. */
public abstract class RealtimeSocket {
    /** Set while the transport can't take direct sends: the mini app's packets are then dropped (and counted). */
    public volatile boolean blocked;
    /** The transport's send side. */
    public PacketSink channel;
    /** Guards stats. */
    public final AnnounceLock statsLock = new AnnounceLock(0);
    public SocketConfig stats = new SocketConfig(0, 0, 0, 0, 0);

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
