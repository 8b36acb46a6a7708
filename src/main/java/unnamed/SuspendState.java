package unnamed;

/** A local kept across suspension by CoroutineStateMachine and DrainContinuation; nothing in the tree builds one. */
public class SuspendState {
}
