package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class Texts {
    public static final StringEntry COPIED = new StringEntry("COPIED");
    public static final StringEntry EXTRA_ACTION = new StringEntry("EXTRA_ACTION");
    public static final StringEntry NOT_AVAILABLE = new StringEntry("NOT_AVAILABLE");
    public static final StringEntry PRIMARY_ACTION = new StringEntry("PRIMARY_ACTION");
    public static final StringEntry QUATERNARY_ACTION = new StringEntry("QUATERNARY_ACTION");
    public static final StringEntry SECONDARY_ACTION = new StringEntry("SECONDARY_ACTION");
    public static final StringEntry STATUS_ACTIVE = new StringEntry("STATUS_ACTIVE");
    public static final StringEntry STATUS_IDLE = new StringEntry("STATUS_IDLE");
    public static final StringEntry TERTIARY_ACTION = new StringEntry("TERTIARY_ACTION");

    /** The parts' string forms, joined. */
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        return join(parts);
    }

    /** s followed by n. */
    public static String joinLong(long n, String s) {
        return s + n;
    }

    /** The first n characters of s. */
    public static String head(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    /** A JSON object's text without its closing brace, for appending more members. */
    public static String trimObjectEnd(String json) {
        return kotlin.text.StringsKt.removeSuffix(json, "}");
    }

    /** Material's Text composable under this name (see TextKt). */
    public static void text(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                            int changed1, int defaults) {
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Compose's ProvideTextStyle(style, content) (ComposeLambda2's call). */
    public static void provideStyle(gn5 style, Object content, qr1 composer, int changed) {
        standin.material.Material.provideTextStyle(composer, style, content);
    }
}
