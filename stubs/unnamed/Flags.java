// Stand-in: an R8-merged holder of renamed library statics under the name Flags (bundled library code): NONE, the empty
// flag set ProposalRulesValidator starts from, and options, the list ValueSupplier's JVM-option checks read first.
package unnamed;

public final class Flags {
    public static final int NONE = 0;
    public static final java.util.List options = new java.util.ArrayList();

    private Flags() {
    }
}
