// Stand-in: kotlinx.coroutines' StateFlowImpl (package-private there) under the tree's name StateHolder (bundled library code).
package unnamed;

/** The same object as MutableFlow (the implementation); `new StateHolder(v)` = MutableStateFlow(v). */
public class StateHolder extends MutableFlow {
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
