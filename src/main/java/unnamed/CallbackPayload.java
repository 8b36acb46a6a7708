package unnamed;

/** What a Callback1 of StateMachineContinuation label 3 is given. */
public interface CallbackPayload {
}
