// Stand-in: Kotlin's MatcherMatchResult (MatchResult) under the renamed name g83 (bundled library code): a() = groupValues, d() = next().
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public class g83 implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public g83(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final e83 a() {
        return new e83(matcher);
    }

    public final g83 d() {
        return next();
    }

    @Override
    public IntRange getRange() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }

    @Override
    public String getValue() {
        return matcher.group();
    }

    @Override
    public MatchGroupCollection getGroups() {
        // Unlike Kotlin's MatchResult, whose groups property returns the match's groups, this stub
        // always throws UnsupportedOperationException; read groups through getGroupValues instead.
        throw new UnsupportedOperationException("groups: use groupValues");
    }

    @Override
    public List<String> getGroupValues() {
        return a();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return new MatchResult.Destructured(this);
    }

    @Override
    public g83 next() {
        int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (next > input.length()) {
            return null;
        }
        Matcher again = matcher.pattern().matcher(input);
        return again.find(next) ? new g83(again, input) : null;
    }
}
