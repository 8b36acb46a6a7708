package unnamed;

import java.util.List;

/** NostrContentParser under NotifyService's name: parseMentions is its extractProfiles (the profiles a text references). */
public final class ContentParser {
    private ContentParser() {
    }

    public static List<ProfileReference> parseMentions(String text) {
        return NostrContentParser.INSTANCE.extractProfiles(text);
    }
}
