// Stand-in: Kotlin's Regex (final in the library) under the renamed name xk4 (bundled library code), over java.util.regex as Kotlin's is.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class xk4 {
    public final Pattern nativePattern;

    public xk4(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** find(input): the first match, or null. */
    public final g83 e(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(0) ? new g83(matcher, input) : null;
    }

    /** matches(input): the whole input matches. */
    public final boolean f(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
