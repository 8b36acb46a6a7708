// Stand-in: a merged class of the minified build; j_2 is kotlinx.coroutines' Job.Key (bundled library code). Other roles may add members.
package unnamed;

public class dy1 {
    public static final kotlinx.coroutines.Job.Key j_2 = kotlinx.coroutines.Job.Key;

    /** structuralEqualityPolicy(). */
    public static final Object w = "StructuralEqualityPolicy";
}
