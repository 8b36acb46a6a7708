package unnamed;

/** Add-member outcome: empty or invalid input. */
public final class ResultEmpty extends AddOutcome {
    public static final ResultEmpty INSTANCE = new ResultEmpty();

    private ResultEmpty() {
        super("Empty");
    }
}
