package unnamed;

/** A text field's pending value slot (cleared once typed text is committed). */
public final class PendingValue {
    public Object value;
}
