// Stand-in: Compose's State under the name StateValue (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface StateValue extends State {
}
