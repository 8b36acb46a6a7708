package unnamed;

/*
 * The names LocalProviderFactory's cases 0-12 read (a merged lazy-value class; the tree constructs only cases 13-29).
 * The objects of cases 0, 1, 3, 4, 7 and 10 are not in the tree: their holders keep no value.
 */

/** Case 0's default value. */
final class PrimaryDefault {
    static final Object VALUE = null;
}

/** Case 1's default value. */
final class SecondaryDefault {
    static final Object VALUE = null;
}

/** Case 3's list element serializer. */
final class PrimaryJsonSetup {
    static final kotlinx.serialization.KSerializer INSTANCE = null;
}

/** Case 4's list element serializer. */
final class SecondaryJsonSetup {
    static final kotlinx.serialization.KSerializer INSTANCE = null;
}

/** Case 7's deferred local (reading it loads its holder). */
final class LocalValue {
}

final class DeferredLocals {
    static final LocalValue value = null;
}

/** Case 10's startup object (reading it loads its holder). */
final class StartupValue {
}

final class StartupObjects {
    static final StartupValue value = null;
}

/** Case 8's time mark: the monotonic reading (mk3) taken when this holder loads. */
final class ConvergenceStore {
    static final long epoch = mk3.a();

    /** The suspend method SuspendLoadContinuation re-enters (key, completion): body not in the tree. */
    final Object load(String key, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("ConvergenceStore.load: body not in the tree");
    }

    /** The suspend method LoadContinuation re-enters (source, completion): body not in the tree. */
    final Object commitIfReady(Holder2 source, jq0 completion) {
        throw new UnsupportedOperationException("ConvergenceStore.commitIfReady: body not in the tree");
    }

    /** The suspend method MediaUploadContinuation re-enters (completion, data, mimeType): body not in the tree. */
    final Object fetchAnnouncement(kotlin.coroutines.Continuation completion, byte[] data, String mimeType) {
        throw new UnsupportedOperationException("ConvergenceStore.fetchAnnouncement: body not in the tree");
    }

    /** The suspend method ServiceSuspendContinuation (name, value, completion) re-enters: body not in the tree. */
    final Object persistWindow(String name, Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("ConvergenceStore.persistWindow: body not in the tree");
    }

    /** The suspend method CallContinuation re-enters: body not in the tree. */
    public final Object ensureLoaded(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("ConvergenceStore.ensureLoaded: body not in the tree");
    }

    /** The suspend method ChannelSuspendContinuation re-enters (value, completion): body not in the tree. */
    public final Object summarizeWindow(Object value, jq0 completion) {
        throw new UnsupportedOperationException("ConvergenceStore.summarizeWindow: body not in the tree");
    }
}
