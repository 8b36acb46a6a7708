// Stand-in: Compose's MutableState under the name DragStateHolder (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface DragStateHolder extends MutableStateRef {
}
