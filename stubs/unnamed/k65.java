// Stand-in: Material3's SheetState under the renamed name k65 (bundled library code): stateHolder = its anchored-draggable state, whose state is the current SheetValue (l65).
package unnamed;

public class k65 {
    public final Anchored stateHolder;

    public k65(l65 initial) {
        this.stateHolder = new Anchored(initial);
    }

    /** AnchoredDraggableState: state = the current value. */
    public static final class Anchored {
        public final SnapshotState state;

        public Anchored(Object initial) {
            this.state = kf3.a0(initial);
        }
    }
}
