// Stand-in: the alignment line a top app bar aligns its title by (LastBaseline) under the readable holder AlignmentLines
// (bundled library code).
package unnamed;

public final class AlignmentLines {
    public static final AlignmentLineKey DEFAULT_LINE = m6.b;

    private AlignmentLines() {
    }
}
