// Stand-in: Compose's AlignmentLine under the readable name AlignmentLineKey (bundled library code): the base of the alignment
// line names (AlignmentLineKey <- f02 <- TextAlignmentLine).
package unnamed;

public abstract class AlignmentLineKey {
    public final String name;

    protected AlignmentLineKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
