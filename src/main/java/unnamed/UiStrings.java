package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class UiStrings {
    public static final StringEntry copiedNotice = new StringEntry("copiedNotice");
    public static final StringEntry copyLabel = new StringEntry("copyLabel");
    public static final StringEntry noHandlerApp = new StringEntry("noHandlerApp");
}
