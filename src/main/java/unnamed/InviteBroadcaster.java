package unnamed;

/** The owner of the suspend method BroadcastContinuation re-enters; nothing in the tree calls it. */
public final class InviteBroadcaster {
    private InviteBroadcaster() {
    }

    /** Body not in the tree. */
    public static Object broadcast(Object a, Object b, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("InviteBroadcaster.broadcast: body not in the tree");
    }
}
