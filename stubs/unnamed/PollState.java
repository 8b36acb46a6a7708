// Stand-in: Compose's State under the name PollState (bundled library code); every state object is standin.compose.MutableStateImpl or DerivedStateImpl.
package unnamed;

public interface PollState extends FlagState {
}
