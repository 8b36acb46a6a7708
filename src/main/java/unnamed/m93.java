package unnamed;

/** The R8-merged lambda class m93: UiUtils.ProfileSection's status effect (a LaunchedEffect block over the messaging service): whether the user is muted (ProfileScreenParts.kt). */
public final class m93 implements uq1 {
    public final boolean isSelf;
    public final vm3 currentPubkey;
    public final MessagingService messaging;
    public final String pubkey;
    public final vm3 busy;
    public final vm3 status;
    public final kotlin.coroutines.Continuation completion;

    public m93(boolean isSelf, vm3 currentPubkey, MessagingService messaging, String pubkey, vm3 busy, vm3 status, kotlin.coroutines.Continuation completion) {
        this.isSelf = isSelf;
        this.currentPubkey = currentPubkey;
        this.messaging = messaging;
        this.pubkey = pubkey;
        this.busy = busy;
        this.status = status;
        this.completion = completion;
    }

    @Override
    public Object g(Object p1, Object p2) {
        return ProfileScreenPartsKt.run(this, p2);
    }
}
