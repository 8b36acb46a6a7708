// Stand-in: Compose's MutableState under the name MutableValueState (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface MutableValueState extends MutableValue {
}
