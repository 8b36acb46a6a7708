// Stand-in: Compose's State under the name ObservableValue (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface ObservableValue extends ReadableState {
}
