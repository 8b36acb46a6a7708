// Stand-in: Compose's MutableState under the name ObservableState (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface ObservableState extends y44 {
}
