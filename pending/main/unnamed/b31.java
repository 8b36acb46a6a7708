package unnamed;

/** The R8-merged lambda class b31: UiUtils.ProfileSection's confirm-dialog action over the messaging service; its body is not in the tree, so running it throws. */
public final class b31 implements fq1 {
    public final wr0 scope;
    public final vm3 busy;
    public final vm3 status;
    public final MessagingService messaging;
    public final String pubkey;
    public final vm3 confirm;
    public final nk4 dialogRef;
    public final vm3 action;

    public b31(wr0 scope, vm3 busy, vm3 status, MessagingService messaging, String pubkey, vm3 confirm, nk4 dialogRef, vm3 action) {
        this.scope = scope;
        this.busy = busy;
        this.status = status;
        this.messaging = messaging;
        this.pubkey = pubkey;
        this.confirm = confirm;
        this.dialogRef = dialogRef;
        this.action = action;
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("b31: body not in the tree");
    }
}
