package unnamed;

/** The owner of the suspend method CoroutineStateMachine re-enters; nothing in the tree calls it. */
public final class StateMachines {
    private StateMachines() {
    }

    /** Body not in the tree. */
    public static Object step(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("StateMachines.step: body not in the tree");
    }
}
