package unnamed;

/** The R8-merged lambda class pp2: the mute list's remove button (kind 0 a pubkey, 1 a word) through the MuteListSyncer; the body is the first commit's ModalActionTask (its readable twin). */
public final class pp2 implements fq1 {
    public final MuteListSyncer syncer;
    public final String key;
    public final wr0 scope;
    public final vm3 busy;
    public final vm3 error;
    public final int kind;

    public pp2(MuteListSyncer syncer, String key, wr0 scope, vm3 busy, vm3 error, int kind) {
        this.syncer = syncer;
        this.key = key;
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return new ModalActionTask(this.syncer, this.key, this.scope, this.busy, this.error, this.kind).b();
    }
}
