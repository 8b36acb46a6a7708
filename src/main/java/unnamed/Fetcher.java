package unnamed;

/** The delegate DelegatingSuspendingContinuation45 re-enters (an image fetcher); its implementors are not in the tree. */
public interface Fetcher {
    /** The suspend method the frame re-enters: body not in the tree. */
    default Object fetch(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Fetcher.fetch: body not in the tree");
    }
}
