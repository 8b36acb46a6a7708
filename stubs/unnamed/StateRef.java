// Stand-in: Compose's State under the name StateRef (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface StateRef extends kb5 {
}
