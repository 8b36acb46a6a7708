package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class StringResources {
    public static final StringEntry checkFailed = new StringEntry("checkFailed");
    public static final StringEntry invalidInputFallback = new StringEntry("invalidInputFallback");
    public static final StringEntry loadFailed = new StringEntry("loadFailed");
    public static final StringEntry operationFailed = new StringEntry("operationFailed");
    public static final StringEntry reactionFailed = new StringEntry("reactionFailed");
    public static final StringEntry serializationError = new StringEntry("serializationError");
}
