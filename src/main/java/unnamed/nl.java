package unnamed;

/** The R8-merged lambda class nl: kind 8 is UiUtils.RelayCard's counter effect (a LaunchedEffect block); its body is not in the tree, so running it throws. */
public final class nl implements uq1 {
    public final kb5 counter;
    public final vm3 dismissed;
    public final vm3 event;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public nl(kb5 counter, vm3 dismissed, vm3 event, kotlin.coroutines.Continuation completion, int kind) {
        this.counter = counter;
        this.dismissed = dismissed;
        this.event = event;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object g(Object p1, Object p2) {
        throw new UnsupportedOperationException("nl: body not in the tree");
    }
}
