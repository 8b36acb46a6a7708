// Stand-in: an R8-merged lambda holder of Compose under the renamed name qo2 (bundled library code): m is a semantics block (the stand-in keeps semantics inert).
package unnamed;

public final class qo2 {
    private qo2() {
    }

    /** A semantics properties block: sets no property the plain views show. */
    public static final qq1 m = receiver -> hu5.a;
}
