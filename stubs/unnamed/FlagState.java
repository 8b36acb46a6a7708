// Stand-in: Compose's State under the name FlagState (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface FlagState extends ValueState {
}
