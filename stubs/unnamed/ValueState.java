// Stand-in: Compose's State under the name ValueState (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface ValueState extends StateSource {
}
