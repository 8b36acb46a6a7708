package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class AuthStrings {
    public static final StringEntry alternateFailure = new StringEntry("alternateFailure");
    public static final StringEntry genericFailure = new StringEntry("genericFailure");
    public static final StringEntry otherFailure = new StringEntry("otherFailure");
}
