package unnamed;

/** The R8-merged lambda class ol4: UiUtils.DetailsSection's save button (kind 0 the relay list, 1 the second list); its body is not in the tree, so running it throws. */
public final class ol4 implements fq1 {
    public final wr0 scope;
    public final vm3 saving;
    public final ThemedContent2 settings;
    public final ListCollector lists;
    public final vm3 relays;
    public final vm3 error;
    public final int kind;

    public ol4(wr0 scope, vm3 saving, ThemedContent2 settings, ListCollector lists, vm3 relays, vm3 error, int kind) {
        this.scope = scope;
        this.saving = saving;
        this.settings = settings;
        this.lists = lists;
        this.relays = relays;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("ol4: body not in the tree");
    }
}
