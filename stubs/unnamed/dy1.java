// Stand-in: a merged class of the minified build; j_2 is kotlinx.coroutines' Job.Key (bundled library code). Other roles may add members.
package unnamed;

public class dy1 {
    /** A typed name as it is kept: whitespace runs (as3.a) made one space, trimmed, at most max characters (ComposeContentLambda 20). */
    public static String j(int max, String text) {
        String name = as3.a.nativePattern.matcher(text).replaceAll(" ").trim();
        return name.length() > max ? name.substring(0, max) : name;
    }

    public static final kotlinx.coroutines.Job.Key j_2 = kotlinx.coroutines.Job.Key;

    /** MonotonicFrameClock.Key (xd). */
    public static final kotlin.coroutines.CoroutineContext.Key<xd> t = new kotlin.coroutines.CoroutineContext.Key<xd>() {
    };

    /** structuralEqualityPolicy(). */
    public static final Object w = "StructuralEqualityPolicy";
}
