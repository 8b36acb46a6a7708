// Stand-in: Kotlin's Regex internals (matcher.findNext(from, input)) under the tree's name MatchHelpers (bundled library code), handing on to the served Regex.
package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;

public final class MatchHelpers {
    private MatchHelpers() {
    }

    /** The first match of the matcher's pattern in input at or after from, or null. */
    public static MatchResult findFrom(Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}
