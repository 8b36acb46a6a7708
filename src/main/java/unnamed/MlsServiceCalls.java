package unnamed;

/** The owner of the suspend method ContinuationState2 re-enters; nothing in the tree calls it. */
public final class MlsServiceCalls {
    private MlsServiceCalls() {
    }

    /** Body not in the tree. */
    public static Object withMlsService(kotlin.coroutines.Continuation completion, Object a, Object b, boolean c, boolean d) {
        throw new UnsupportedOperationException("MlsServiceCalls.withMlsService: body not in the tree");
    }
}
