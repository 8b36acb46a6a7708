package unnamed;

/** The R8-merged lambda class np2: ComposeHelpers.renderMuteToggle's click (mute or unmute the pubkey through the MuteListSyncer); the body is MuteListWiring.kt's launchMuteToggle. */
public final class np2 implements fq1 {
    public final boolean isMuted;
    public final wr0 scope;
    public final vm3 busy;
    public final qq1 onResult;
    public final MuteListSyncer syncer;
    public final String pubkey;

    public np2(boolean isMuted, wr0 scope, vm3 busy, qq1 onResult, MuteListSyncer syncer, String pubkey) {
        this.isMuted = isMuted;
        this.scope = scope;
        this.busy = busy;
        this.onResult = onResult;
        this.syncer = syncer;
        this.pubkey = pubkey;
    }

    @Override
    public Object b() {
        MuteListWiringKt.launchMuteToggle(this.syncer, this.scope, this.busy, this.onResult, this.pubkey, this.isMuted);
        return kotlin.Unit.INSTANCE;
    }
}
