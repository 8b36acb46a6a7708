// Stand-in: Compose's MutableState under the name y44 (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface y44 extends DragStateHolder {
}
