// Stand-in: Compose's State under the name StateSource (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface StateSource extends StateValue {
}
