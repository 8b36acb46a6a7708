// Stand-in: Compose's MutableState under the name MutableStateRef (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface MutableStateRef extends MutableValueState {
}
