package unnamed;

/**
 * A merged holder class of the minified build. As a relay session (RelayConnection.startConnection):
 * client (ClientContext), url, listener (SessionCallback), id ("rs-" + n), outgoing (py, the queue
 * of text frames to send), closed (AtomicBoolean), socket (AtomicReference of lw0, set once open),
 * job (za5, the session job running ConnectLambda). Other roles add their fields.
 */
public class KeyPackageRotationStore {
    public Object client;
    public Object url;
    public Object listener;
    public Object id;
    public Object outgoing;
    public Object closed;
    public Object socket;
    public Object job;

    /** As NWC's list_transactions filter: from, until, limit, offset, unpaid, unpaid_outgoing, unpaid_incoming, type. */
    public Object backend;
    public Object groupHolder;
    public Object bundles;
    public Object pendingRemovals;
    public Object namedSlots;
    public Object eventIdMappings;
    public Object retainedBundles;
    public Object activeBundleMeta;

    public KeyPackageRotationStore() {
    }

    /** ChatSyncManager's stateLock (KeyPackageRotationStore(23)): used only as a monitor. */
    public KeyPackageRotationStore(int kind) {
    }

    /** The suspend method ChainedContinuation re-enters (owner, completion): body not in the tree. */
    public static Object connectAndSubscribe(KeyPackageRotationStore owner, jq0 completion) {
        throw new UnsupportedOperationException("KeyPackageRotationStore.connectAndSubscribe: body not in the tree");
    }
}
