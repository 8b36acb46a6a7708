// Stand-in: Compose's MutableState under the name MutableValue (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface MutableValue extends MutableState2 {
}
