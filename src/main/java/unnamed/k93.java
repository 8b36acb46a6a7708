package unnamed;

/** The R8-merged lambda class k93: UiUtils.ProfileSection's scaffold content; its body is not in the tree, so it shows its key. */
public final class k93 implements uq1, vq1 {
    public final Object[] captured;

    public k93(String npub, String customName, String pubkey, boolean isSelf, AppServices services, qq1 openUri,
            vm3 profileState, Object clipboard, vm3 currentPubkey, vm3 statusState, vm3 busyState, nk4 dialogRef,
            vm3 actionState, vm3 editNameState, boolean muted, wr0 scope, String dmKey, android.content.Context context) {
        this.captured = new Object[]{npub, customName, pubkey, isSelf, services, openUri, profileState, clipboard, currentPubkey,
                statusState, busyState, dialogRef, actionState, editNameState, muted, scope, dmKey, context};
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("k93", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
