// Stand-in: Compose's State under the name State (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface State {
    Object getValue();
}
