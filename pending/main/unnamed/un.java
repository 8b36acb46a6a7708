package unnamed;

/** The R8-merged lambda class un: kind 6 is UiUtils.DetailsSection's load effect (a LaunchedEffect block over the relay-list settings); its body is not in the tree, so running it throws. */
public final class un implements uq1 {
    public final ThemedContent2 settings;
    public final wr0 scope;
    public final vm3 loading;
    public final vm3 failed;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public un(ThemedContent2 settings, wr0 scope, vm3 loading, vm3 failed, kotlin.coroutines.Continuation completion, int kind) {
        this.settings = settings;
        this.scope = scope;
        this.loading = loading;
        this.failed = failed;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object g(Object p1, Object p2) {
        throw new UnsupportedOperationException("un: body not in the tree");
    }
}
