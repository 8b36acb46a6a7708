// Stand-in: the modifier-local key that ValueObserver reads, under the renamed name StateKeys.a (bundled library code);
// its default value is not in the tree.
package unnamed;

public final class StateKeys {
    public static final Object a = new Object();

    private StateKeys() {
    }
}
