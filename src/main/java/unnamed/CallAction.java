package unnamed;

/** An effect the call state machine asks for; DmCallController.processEffects carries them out. */
public interface CallAction {
}
