// Stand-in: Compose's State under the name ReadableState (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface ReadableState extends PollState {
}
