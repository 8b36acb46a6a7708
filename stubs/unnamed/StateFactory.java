// Stand-in: Compose's mutableStateOf under the readable holder name StateFactory (bundled library code).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static MutableState2 create(Object value) {
        return kf3.a0(value);
    }
}
