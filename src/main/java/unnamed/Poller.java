package unnamed;

/** The owner DelegatingSuspendingContinuation42 re-enters; its implementors are not in the tree. */
public interface Poller {
    /** The suspend method the frame re-enters: body not in the tree. */
    default Object poll(jq0 completion) {
        throw new UnsupportedOperationException("Poller.poll: body not in the tree");
    }
}
