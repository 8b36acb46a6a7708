package unnamed;

import kotlin.coroutines.Continuation;

/** The file class of the suspend function OwnerContinuation3 re-enters (its frame keeps a Collector2 and an iterator): body not in the tree. */
public final class ResponseSteps {
    private ResponseSteps() {
    }

    public static Object resume(Collector2 collector, java.util.Iterator iterator, Continuation completion) {
        throw new UnsupportedOperationException("ResponseSteps.resume: body not in the tree");
    }
}
