package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The mentions of a note's text: NostrUtils.filterMentionSpans under the composer's name. */
public final class MentionFinder {
    private MentionFinder() {
    }

    public static ArrayList findMentions(String content, List candidates) {
        return NostrUtils.filterMentionSpans(content, candidates);
    }
}
