package unnamed;

/**
 * A release source asked without suspending (UpdateChecker2.source; StateMachineContinuation's
 * default branch reads fetch().value and takes any failure as no result). The tree has no such
 * lookup and nothing builds that branch: NONE fails, which the branch reports as no result.
 */
public interface ReleaseLookup {
    ValueHolder fetch();

    ReleaseLookup NONE = () -> {
        throw new UnsupportedOperationException("no synchronous release lookup in the tree");
    };
}
