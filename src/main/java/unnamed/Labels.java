package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class Labels {
    public static final StringEntry retry = new StringEntry("retry");
    // The home screen's entries (start part).
    public static final StringEntry newGroup = new StringEntry("newGroup");
    public static final StringEntry newDirectMessage = new StringEntry("newDirectMessage");
    public static final StringEntry settings = new StringEntry("settings");
    public static final StringEntry back = new StringEntry("back");
    public static final StringEntry open = new StringEntry("open");
    public static final StringEntry signIn = new StringEntry("signIn");
    public static final StringEntry send = new StringEntry("send");
    // The chat screen's message actions.
    public static final StringEntry reply = new StringEntry("reply");
    public static final StringEntry create = new StringEntry("create");

    /** Material's Text composable under this name (see TextKt). */
    public static void text(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                            int changed1, int defaults) {
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
