package unnamed;

/** A refused URL setting with its message (the Blossom server check, EventHandler 14); one ValidationError. */
public class ErrorResult extends ValidationError {
    public ErrorResult(String message) {
        super(message);
    }
}
