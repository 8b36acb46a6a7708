// Stand-in: Compose's MutableIntState (mutableIntStateOf) under the renamed name v44 (bundled library code): g() = intValue, h(value) = set it; the one snapshot state object.
package unnamed;

public class v44 extends standin.compose.MutableStateImpl {
    public v44(int value) {
        super(value);
    }

    public final int g() {
        return ((Number) getValue()).intValue();
    }

    public final void h(int value) {
        setValue(value);
    }
}
