// Stand-in: Compose's LookaheadPassDelegate under the renamed name is2 (bundled library code): x its alignment lines, u0 the
// notice of a new position. The stand-in renderer makes no lookahead pass.
package unnamed;

public class is2 {
    public final Lines x = new Lines();

    /** notifyChildrenUsingLookaheadCoordinatesWhilePlacing */
    public void u0() {
    }

    /** LookaheadAlignmentLines: f marks them dirty. */
    public static class Lines {
        public boolean dirty;

        public void f() {
            dirty = true;
        }
    }
}
