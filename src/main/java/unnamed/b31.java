/*
 * One class plays two roles, chosen by the constructor. The first constructor stores the profile
 * confirm dialog's scope, states, messaging service and pubkey, and b hands the object to
 * ProfileScreenPartsKt.confirmMute. The second stores renderFilteredList's eight arguments and
 * changed, and g replays that call. Each constructor leaves the other role's fields null, so g
 * needs an instance from the second constructor.
 */
package unnamed;

/**
 * The R8-merged lambda class b31: UiUtils.ProfileSection's confirm-dialog action over the messaging service (the user's mute,
 * ProfileScreenParts.kt); and the restart of ComposeUiHelpers.renderFilteredList (ComposeUiHelpers.java:294).
 */
public final class b31 implements fq1, uq1 {
    public final wr0 scope;
    public final vm3 busy;
    public final vm3 status;
    public final MessagingService messaging;
    public final String pubkey;
    public final vm3 confirm;
    public final nk4 dialogRef;
    public final vm3 action;
    /** The restart role: renderFilteredList's arguments. */
    public final Object[] restartArgs;
    public final int changed;

    public b31(wr0 scope, vm3 busy, vm3 status, MessagingService messaging, String pubkey, vm3 confirm, nk4 dialogRef, vm3 action) {
        this.scope = scope;
        this.busy = busy;
        this.status = status;
        this.messaging = messaging;
        this.pubkey = pubkey;
        this.confirm = confirm;
        this.dialogRef = dialogRef;
        this.action = action;
        this.restartArgs = null;
        this.changed = 0;
    }

    public b31(ParticipantsState state, java.util.Map profiles, String filter, po onMemberClick, zn onMemberLongClick, fq1 onPrimaryAction,
            fq1 onSecondaryAction, fq1 onDismiss, int changed) {
        this.scope = null;
        this.busy = null;
        this.status = null;
        this.messaging = null;
        this.pubkey = null;
        this.confirm = null;
        this.dialogRef = null;
        this.action = null;
        // The array order, state first and onDismiss last, must match the index casts in g.
        // Reordering either side would break the replay.
        this.restartArgs = new Object[]{state, profiles, filter, onMemberClick, onMemberLongClick, onPrimaryAction, onSecondaryAction, onDismiss};
        this.changed = changed;
    }

    /** Re-runs renderFilteredList with the original changed value. */
    @Override
    public Object g(Object composer, Object ignored) {
        Object[] a = restartArgs;
        // changed comes from the constructor with bit 0 set and goes through xa3.e0. The second
        // argument of g is not used.
        ComposeUiHelpers.renderFilteredList((ParticipantsState) a[0], (java.util.Map) a[1], (String) a[2], (po) a[3], (zn) a[4], (fq1) a[5],
                (fq1) a[6], (fq1) a[7], (qr1) composer, xa3.e0(changed | 1));
        return hu5.a;
    }

    @Override
    public Object b() {
        // confirmMute gets this object itself, so the fields set by the first constructor are what
        // it receives.
        ProfileScreenPartsKt.confirmMute(this);
        return hu5.a;
    }
}
