// Stand-in: a merged class of the minified build; j_2 is kotlinx.coroutines' Job.Key (bundled library code). Other roles may add members.
package unnamed;

public class dy1 {
    public static final kotlinx.coroutines.Job.Key j_2 = kotlinx.coroutines.Job.Key;

    /** MonotonicFrameClock.Key (xd). */
    public static final kotlin.coroutines.CoroutineContext.Key<xd> t = new kotlin.coroutines.CoroutineContext.Key<xd>() {
    };

    /** structuralEqualityPolicy(). */
    public static final Object w = "StructuralEqualityPolicy";
}
