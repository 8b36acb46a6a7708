package unnamed;

/** Add-member outcome: a secret key was entered. */
public final class ResultUnsupported extends AddOutcome {
    public static final ResultUnsupported INSTANCE = new ResultUnsupported();

    private ResultUnsupported() {
        super("Unsupported");
    }
}
