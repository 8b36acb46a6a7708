package unnamed;

/** A merged helper class of the app (minified; other roles add their members). */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * True for a message a member wrote ("text" or "media"), false for a "system" notice: the message sheet (ScreenContent)
     * offers reactions only on those, as MessageListBuilder checks mentions only on them.
     */
    public static boolean isMember(String type) {
        return "text".equals(type) || "media".equals(type);
    }
}
