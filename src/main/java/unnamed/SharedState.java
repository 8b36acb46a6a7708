package unnamed;

/** A shared state holder (a merged name; AbstractValueEncoder keeps one, other roles add their members). */
public class SharedState {
    /** The stateIn role (WalletViewModel's shared flows): the StateFlow it holds. */
    public final kotlinx.coroutines.flow.StateFlow state;

    public SharedState() {
        this.state = null;
    }

    public SharedState(kotlinx.coroutines.flow.StateFlow state) {
        this.state = state;
    }
}
