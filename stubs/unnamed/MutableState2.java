// Stand-in: Compose's MutableState under the name MutableState2 (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface MutableState2 extends MutableState {
}
