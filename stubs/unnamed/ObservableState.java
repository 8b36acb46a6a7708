// Stand-in: Compose's MutableState under the name ObservableState (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface ObservableState extends y44 {
    /** A merged role: Compose's ModifierLocalReadScope.current(key) (ValueObserver); the stand-in's nodes hold no modifier locals. */
    default Object get(Object key) {
        throw new UnsupportedOperationException("modifier local " + key + ": not in the stand-in");
    }
}
