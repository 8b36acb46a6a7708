// Stand-in: Compose's State under the name kb5 (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface kb5 extends ComputedState {
    Object getValue();
}
