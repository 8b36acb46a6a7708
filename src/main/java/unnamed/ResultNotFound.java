package unnamed;

/** Add-member outcome: the key is already a member. */
public final class ResultNotFound extends AddOutcome {
    public static final ResultNotFound INSTANCE = new ResultNotFound();

    private ResultNotFound() {
        super("AlreadyMember");
    }
}
