package unnamed;

/** A task holding a handle it gives back when done (a merged name; other roles add their members). */
public class DownloadTask {
    /** Something the task holds and must give back. */
    public interface Handle {
        void release();
    }

    public Handle handle;

    /** The gift-wrap inbox role (SignalingContinuation 4): the relay pool it subscribes on. */
    public RelayPool pool;

    /** The publishing role (MultiStepContinuation case 6): the relay pool an event is stored through. */
    public RelayPool relayPool;

    /** The event-decoding role (FunctionDispatcher kind 23): the Json it decodes chat events with. */
    public JsonCodec json = zb2.d;
}
