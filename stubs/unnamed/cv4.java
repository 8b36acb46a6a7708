// Stand-in: Compose's ScrollState under the renamed name cv4 (bundled library code): the scroll position as a snapshot state. The plain views do not scroll by it; i is its Saver, c its interaction source.
package unnamed;

public class cv4 {
    /** ScrollState.Saver: the state is kept in memory (see ya3.P), so nothing is saved. */
    public static final Object i = new Object() {
        @Override
        public String toString() {
            return "ScrollState.Saver";
        }
    };

    /** The position in pixels. */
    public final SnapshotState a;
    /** The interaction source. */
    public final Object c = new Object();

    public cv4(int initial) {
        this.a = kf3.a0(initial);
    }

    public int getValue() {
        return (Integer) a.getValue();
    }
}
