// Stand-in: Compose's State under the name ComputedState (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface ComputedState extends ObservableValue {
}
