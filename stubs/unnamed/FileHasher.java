// Stand-in: an R8-merged holder of Compose members under the readable name FileHasher (bundled library code): TextUnit builders (sp, em) and the snapshot functions the text field state uses (see w85). Its app composables (renderRow, e) are not here.
package unnamed;

public final class FileHasher {
    /** The panel composable ComposeBlock 14 re-invokes: body not in the tree. */
    public static void e(PanelModel panel, PanelState panelState, ActionCallback callback, qr1 composer, int changed) {
        throw new UnsupportedOperationException("FileHasher.e: body not in the tree");
    }

    private FileHasher() {
    }

    /** value.sp: a TextUnit in sp, packed. */
    public static long sp(int value) {
        return gn5.sp(value);
    }

    public static long sp(float value) {
        return gn5.sp(value);
    }

    /** value.em: a TextUnit in em, packed (type 2). */
    public static long em(double value) {
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** Snapshot.currentSnapshot(). */
    public static w85 currentSnapshot() {
        return w85.current();
    }

    /** makeCurrentNonObservable. */
    public static w85 takeNestedSnapshot(w85 snapshot) {
        return w85.enterNonObservable(snapshot);
    }

    /** restoreNonObservable. */
    public static void restoreSnapshot(w85 snapshot, w85 nonObservable, Object observer) {
        w85.restore(snapshot, nonObservable, observer);
    }

    /** The app's event-row composable (ComposableLambda5 kind 0): its body is not in the tree, so the row shows the event's id. */
    public static void renderRow(Event event, EventState state, ActionCallback onClick, Object composer, int changed) {
        km5.b(event.header.id, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
