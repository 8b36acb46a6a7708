package unnamed;

/** A call that is over (EndedCallState is the one kind; the call screen finishes on it). */
public abstract class FinishedCallState extends ClosedCallState {
}
