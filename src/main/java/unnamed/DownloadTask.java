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

    /** The publishing role's relay checks (RelayNoticeChecker): the relays that took an AUTH. */
    public RelayAuthenticator authenticator = new RelayAuthenticator();

    /** The publishing role's relay URL form (RelayNoticeChecker reads it into a local it never uses). */
    public static final xk4 PATTERN = new xk4("^wss?://\\S+$");

    /** The event-decoding role (FunctionDispatcher kind 23): the Json it decodes chat events with. */
    public JsonCodec json = zb2.d;

    /** The event-converting role (RumorBuilder's converter): the event as the library's event of its kind. */
    public BaseRumorEvent toEvent(NostrEvent2 event) {
        String[][] tags = new String[event.tags.size()][];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = event.tags.get(i).toArray(new String[0]);
        }
        return EventRegistry.create(event.kind, event.createdAt, event.id, event.pubkey, event.content, event.sig, tags);
    }

    /** The suspend method PageLoadContinuation re-enters (name, pages, length, completion): body not in the tree. */
    public Object loadPage(String name, java.util.List pages, long length, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.loadPage: body not in the tree");
    }

    /** The suspend method ResumeContinuation5 (completion) re-enters: body not in the tree. */
    public Object download(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.download: body not in the tree");
    }

    /** The suspend method SuspendCallContinuation3 (key, flag, completion) re-enters: body not in the tree. */
    public Object execute(String key, boolean flag, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.execute: body not in the tree");
    }

    /** The suspend method ContinuationState re-enters: body not in the tree. */
    public final Object process(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.process: body not in the tree");
    }

    /** The suspend method ContinuationState3 re-enters: body not in the tree. */
    public final Object resume(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.resume: body not in the tree");
    }

    /** The suspend method SuspendEventContinuation re-enters (task, stream, event, source, completion): body not in the tree. */
    public static Object suspendDownload(DownloadTask task, Object stream, Object event, Object source, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.suspendDownload: body not in the tree");
    }

    /** The suspend method SuspendLambdaState re-enters (key, completion): body not in the tree. */
    public final Object execute(String key, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.execute: body not in the tree");
    }

    /** ConvergenceLoop's tick period in milliseconds: where it is set is not in the tree. */
    public long tickInterval;

    /** ConvergenceLoop mode 0's one synchronization: body not in the tree. */
    public void synchronize(boolean a, boolean b) {
        throw new UnsupportedOperationException("DownloadTask.synchronize: body not in the tree");
    }

    /** ConvergenceLoop's tick: body not in the tree. */
    public static void runTick(DownloadTask task) {
        throw new UnsupportedOperationException("DownloadTask.runTick: body not in the tree");
    }

    /** ConvergenceLoop's log of a failed tick: body not in the tree. */
    public void logMessage(String message) {
        throw new UnsupportedOperationException("DownloadTask.logMessage: body not in the tree");
    }

    /** The suspend method DownloadTaskContinuation re-enters (two saved values, completion): body not in the tree. */
    public Object m0(Object a, Object b, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.m0: body not in the tree");
    }

    /** The suspend method ProposalSuspendContinuation re-enters (two saved values, completion): body not in the tree. */
    public Object run(Object a, Object b, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DownloadTask.run: body not in the tree");
    }
}
