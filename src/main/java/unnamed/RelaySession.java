package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A relay session (a merged name) as ImageRequestHandler's relay query uses it: the filter for an
 * event's related events, the session's default relays and a query over given relays. Sessions
 * implement them; other roles of the name add their members.
 */
public abstract class RelaySession {
    public abstract Object filterFor(BaseRumorEvent event);

    public abstract List<String> defaultRelays();

    /** Suspends: the events matching filter on the relays. */
    public abstract Object query(Object filter, List<String> relays, Continuation continuation);

    /** The room-join role (RoomJoinCoroutine): the lock sessions are collected under. */
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** RoomJoinCoroutine's reading of an event as a session (null when it is none): body not in the tree. */
    public static Object parseSession(NostrEvent2 event) {
        throw new UnsupportedOperationException("RelaySession.parseSession: body not in the tree");
    }

    /** The suspend method SuspendCollector (source, completion) re-enters: body not in the tree. */
    public Object collect(Object source, Continuation completion) {
        throw new UnsupportedOperationException("RelaySession.collect: body not in the tree");
    }
}
