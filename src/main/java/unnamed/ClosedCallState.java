package unnamed;

/** A call that is over (EndedCallState is the one kind; the screen and the event queue test for this name). */
public abstract class ClosedCallState implements CallState {
}
