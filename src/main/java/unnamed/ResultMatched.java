package unnamed;

/** Add-member outcome: the key equals the one the screen state holds. */
public final class ResultMatched extends AddOutcome {
    public static final ResultMatched INSTANCE = new ResultMatched();

    private ResultMatched() {
        super("Matched");
    }
}
