package unnamed;

import kotlin.coroutines.Continuation;

/** The file class of the suspend function drain that DrainContinuation re-enters (its frame keeps a SuspendState and an int): body not in the tree. */
public final class SuspendSteps {
    private SuspendSteps() {
    }

    public static Object drain(SuspendState state, int count, Continuation completion) {
        throw new UnsupportedOperationException("SuspendSteps.drain: body not in the tree");
    }
}
