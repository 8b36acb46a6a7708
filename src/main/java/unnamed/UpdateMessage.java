package unnamed;

/** The install receiver's name for an updater notice (UiEvent). */
public final class UpdateMessage extends UiEvent {
    public UpdateMessage(String text, AvailabilityStatus status) {
        super(text, status);
    }
}
