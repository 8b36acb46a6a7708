// Stand-in: Kotlin's Regex (final in the library) under the name Pattern2, handing on to kotlin.text.Regex (bundled library code); pattern and nativePattern are its java.util.regex.Pattern.
package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class Pattern2 {

    public final Pattern nativePattern;

    public final Pattern pattern;

    public final Regex regex;

    public Pattern2(String pattern) {
        this(Pattern.compile(pattern));
    }

    public Pattern2(String pattern, int flags) {
        this(Pattern.compile(pattern, flags));
    }

    public Pattern2(Pattern pattern) {
        this.nativePattern = pattern;
        this.pattern = pattern;
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** Every match in input, as RegexMatch items. */
    public static TransformSequence findAll(Pattern2 pattern, CharSequence input) {
        return new TransformSequence(pattern.regex.findAll(input, 0), (Function1) match -> new RegexMatch((MatchResult) match));
    }

    /** The first match in input, or null. */
    public static RegexMatch match(Pattern2 pattern, CharSequence input) {
        MatchResult match = pattern.regex.find(input, 0);
        return match == null ? null : new RegexMatch(match);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
