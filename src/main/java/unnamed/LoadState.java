package unnamed;

/** A loading state (ComposeLambda2 9 shows a spinner for LoadStates.LOADING; CallScreenContent reads LoadFailed/LoadEmpty). The payment states ComposeRowRenderer hands to ComposeLambda2 9 should be LoadStates. */
public interface LoadState {
}
