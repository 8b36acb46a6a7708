package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A merged name. As a flow (WalletViewModel's table observation) it is a kotlinx Flow whose
 * collect each subclass writes (CombinedFlow, EmptyFlow). As the MLS group owner (the
 * MarmotManager of StateMachineContinuation's lost-branch warning) it holds the listener told when
 * an own commit's branch was not the one selected.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Collector implements Flow<Object> {
    public BranchListener branchListener;

    // As the MLS group owner: its group manager (StoreOperation builds commits through it).
    public MlsGroupManager manager;

    /** The suspend method EntryCollectorContinuation re-enters (map, completion): body not in the tree. */
    public Object collectEntries(java.util.Map map, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.collectEntries: body not in the tree");
    }

    /** The suspend method FetchContinuation3 re-enters (config, completion): body not in the tree. */
    public Object fetch(Holder2 config, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.fetch: body not in the tree");
    }

    /** The suspend method ResultContinuation (value, completion) re-enters: body not in the tree. */
    public Object collectResult(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.collectResult: body not in the tree");
    }

    /** The suspend method StringPairSuspendingContinuation (first, second, completion) re-enters: body not in the tree. */
    public Object resolve(String first, String second, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.resolve: body not in the tree");
    }

    /** The suspend method ContinuationWrapper re-enters: body not in the tree. */
    public final Object collectState(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.collectState: body not in the tree");
    }

    /** The suspend method CryptoSuspendingContinuation re-enters: body not in the tree. */
    public final Object sign(Object a, Object b, boolean c, Object d, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.sign: body not in the tree");
    }

    /** The suspend method OwnerContinuation2 re-enters (four saved values, completion): body not in the tree. */
    public Object collect(Object a, Object b, Object c, Object d, Continuation2 completion) {
        throw new UnsupportedOperationException("Collector.collect: body not in the tree");
    }

    /** The suspend method CollectorContinuation re-enters (four saved values, completion): body not in the tree. */
    public Object collect(Object a, Object b, Object c, Object d, jq0 completion) {
        throw new UnsupportedOperationException("Collector.collect: body not in the tree");
    }

    /** The suspend method SuspendStepContinuation (name, value, number, completion) re-enters: body not in the tree. */
    public Object callback(String name, String value, Long number, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.callback: body not in the tree");
    }

    /** The suspend method SuspendingContinuation (value, completion) re-enters: body not in the tree. */
    public Object resume(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.resume: body not in the tree");
    }

    /** The suspend method SuspendCallFrame re-enters (two values, completion): body not in the tree. */
    public Object collect(Object first, Object second, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Collector.collect: body not in the tree");
    }

    /** The member keys of an epoch of a group's state (DatabaseQueryDispatcher 16). */
    public static java.util.List collect(MessageSource source) {
        return source.members;
    }

    /** RoomJoinCoroutine's collecting of a parsed session (true when taken): body not in the tree. */
    public boolean collectSession(Object session) {
        throw new UnsupportedOperationException("Collector.collectSession: body not in the tree");
    }
}
