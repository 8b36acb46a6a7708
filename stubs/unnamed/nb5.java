// Stand-in: kotlinx.coroutines' StateFlowImpl under the renamed name nb5 (bundled library code); the same implementation as StateHolder.
package unnamed;

/** A served MutableStateFlow (is5.f makes one); j(expected, new) = updateState (null expected: set). */
public class nb5 extends StateHolder {
    public nb5(Object initialValue) {
        super(initialValue);
    }

    public final boolean j(Object expectedState, Object newState) {
        return updateState(expectedState, newState);
    }

    /** setValue under its renamed spelling. */
    public final void i(Object value) {
        setValue(value);
    }
}
