// Stand-in: Compose's EditingBuffer under the readable name EditingBuffer (bundled library code), as a deferred selection
// update writes it: its selection (active composition flag, start and end).
package unnamed;

public class EditingBuffer {
    private final Selection selection = new Selection();

    public Selection getSelectionState() {
        return selection;
    }

    /** The buffer's selection. */
    public static final class Selection {
        public boolean active;
        public long start;
        public long end;
    }
}
