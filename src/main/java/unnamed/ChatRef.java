package unnamed;

/** A merged class; as CurveOps uses it (kind 13) it is a projective point (X : Y : Z) between doublings. */
public class ChatRef {
    public Object x;
    /** The chat store role (FunctionDispatcher kind 24 reads its profiles); set by the chat's owner. */
    public Object store;
    /** The file roles (a file system and a path or cache directory the chat's store keeps its files in); set by the chat's owner. */
    public Object fileSystem;
    public Object path;
    public Object y;
    public Object z;

    /** The detached-socket role (CodecSession.detachSocket): x = the exchange whose socket it holds. */
    public ChatRef(Object exchange) {
        this.x = exchange;
    }

    public ChatRef(int kind) {
        if (kind == 13) {
            x = new long[10];
            y = new long[10];
            z = new long[10];
        }
    }
}
