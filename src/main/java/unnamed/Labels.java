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
    // The settings screen's system row, its notification dialog (ka2.Y, Z) and the hints switch (InputRow, HintsRow).
    public static final StringEntry notifications = new StringEntry("notifications");
    public static final StringEntry notificationsBlocked = new StringEntry("notificationsBlocked");
    public static final StringEntry batteryOptimization = new StringEntry("batteryOptimization");
    public static final StringEntry systemSettings = new StringEntry("systemSettings");
    public static final StringEntry openSigner = new StringEntry("openSigner");
    public static final StringEntry signOut = new StringEntry("signOut");
    public static final StringEntry hints = new StringEntry("hints");
    // The chat screen's notice for a picked file over 32 MB (bf0).
    public static final StringEntry appFileTooLarge = new StringEntry("appFileTooLarge");

    /** Material's Text composable under this name (see TextKt). */
    public static void text(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                            int changed1, int defaults) {
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
