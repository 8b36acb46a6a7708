package unnamed;

/** A notice of the updater (sent on UpdateChecker2.progressFlow): its text and kind. */
public class UiEvent {
    public final String text;
    public final AvailabilityStatus status;

    public UiEvent(String text, AvailabilityStatus status) {
        this.text = text;
        this.status = status;
    }

    @Override
    public String toString() {
        return "UiEvent(text=" + text + ", status=" + status + ")";
    }
}
