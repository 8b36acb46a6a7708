package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend methods whose frames (LookupContinuation, MultiFieldContinuation,
 * AuthSuspendContinuation, SyncSuspendState) re-enter it. Nothing in the tree constructs it and none
 * of its method bodies is in the tree.
 */
public final class SyncManager2 {
    /** LookupContinuation's method (key, name; its frame also keeps a Holder2 lock): body not in the tree. */
    public Object remove(String key, String name, Continuation completion) {
        throw new UnsupportedOperationException("SyncManager2.remove: body not in the tree");
    }

    /** MultiFieldContinuation's method (config, name, items): body not in the tree. */
    public Object create(String config, String name, java.util.List items, Continuation completion) {
        throw new UnsupportedOperationException("SyncManager2.create: body not in the tree");
    }

    /** AuthSuspendContinuation's method: body not in the tree. */
    public Object signAndSendWrap(Object a, Object b, Object c, Object d, boolean flag, Continuation completion) {
        throw new UnsupportedOperationException("SyncManager2.signAndSendWrap: body not in the tree");
    }

    /** SyncSuspendState's method: body not in the tree. */
    public Object dispatch(Object value, Continuation completion) {
        throw new UnsupportedOperationException("SyncManager2.dispatch: body not in the tree");
    }
}
