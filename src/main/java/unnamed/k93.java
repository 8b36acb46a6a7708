/*
 * Carries everything the member profile's body needs: keys, names, services, callbacks, the
 * coroutine scope, the context and a set of vm3 states. It draws that body by handing itself to
 * ProfileScreenPartsKt.render together with the composer. The changed flags are not passed on. e
 * drops its scope argument and forwards to g.
 */
package unnamed;

/** The R8-merged lambda class k93: UiUtils.ProfileSection's scaffold content, the member profile's body (ProfileScreenParts.kt). */
public final class k93 implements uq1, vq1 {
    public final String npub;
    public final String customName;
    public final String pubkey;
    public final boolean isSelf;
    public final AppServices services;
    public final qq1 openUri;
    public final vm3 profileState;
    public final Object clipboard;
    public final vm3 currentPubkey;
    public final vm3 statusState;
    public final vm3 busyState;
    public final nk4 dialogRef;
    public final vm3 actionState;
    public final vm3 editNameState;
    public final boolean muted;
    public final wr0 scope;
    public final String dmKey;
    public final android.content.Context context;
    /** The confirm dialog's state: dialogRef's action (b31) holds it. */
    public final vm3 confirmState;

    public k93(String npub, String customName, String pubkey, boolean isSelf, AppServices services, qq1 openUri,
            vm3 profileState, Object clipboard, vm3 currentPubkey, vm3 statusState, vm3 busyState, nk4 dialogRef,
            vm3 actionState, vm3 editNameState, boolean muted, wr0 scope, String dmKey, android.content.Context context) {
        this.npub = npub;
        this.customName = customName;
        this.pubkey = pubkey;
        this.isSelf = isSelf;
        this.services = services;
        this.openUri = openUri;
        this.profileState = profileState;
        this.clipboard = clipboard;
        this.currentPubkey = currentPubkey;
        this.statusState = statusState;
        this.busyState = busyState;
        this.dialogRef = dialogRef;
        this.actionState = actionState;
        this.editNameState = editNameState;
        this.muted = muted;
        this.scope = scope;
        this.dmKey = dmKey;
        this.context = context;
        // This is read once, so dialogRef.f must already hold a b31 when this object is built; any
        // other type throws ClassCastException. A later change to dialogRef.f does not reach
        // confirmState.
        this.confirmState = ((b31) dialogRef.f).confirm;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // render receives the whole object rather than separate arguments and reads whichever
        // fields it needs from it.
        ProfileScreenPartsKt.render(this, (qr1) composer);
        return hu5.a;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
