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

    /** A message's emoji JSON (an object of shortcode to URL) as a map; empty when absent or unreadable. */
    public static java.util.Map<String, String> toMetaMap(String json) {
        java.util.LinkedHashMap<String, String> map = new java.util.LinkedHashMap<>();
        for (java.util.List<String> tag : ChatSql.INSTANCE.emojiTags(json)) {
            map.put(tag.get(1), tag.get(2));
        }
        return map;
    }
}
