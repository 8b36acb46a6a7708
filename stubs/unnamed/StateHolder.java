// Stand-in: kotlinx.coroutines' StateFlowImpl (package-private there) under the tree's name StateHolder (bundled library code).
package unnamed;

/** The same object as MutableFlow (the implementation); `new StateHolder(v)` = MutableStateFlow(v). */
public class StateHolder extends MutableFlow {
    /** The Ktor client role of the merged name (TypedFunction 13 installs a receive hook on it); nothing in the tree sets it. */
    public g22 host;

    public StateHolder(Object initialValue) {
        super(initialValue);
    }

    public final boolean set(Object expectedState, Object newState) {
        return updateState(expectedState, newState);
    }

    public final boolean setValue(Object expectedState, Object newState) {
        return updateState(expectedState, newState);
    }
}
