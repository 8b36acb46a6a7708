package unnamed;

/** A text filtered to its digits, with the selection mapped into it. */
public final class DigitsResult {
    public final String text;
    public final int start;
    public final int end;

    public DigitsResult(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
