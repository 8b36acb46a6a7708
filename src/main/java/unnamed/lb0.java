package unnamed;

/** The R8-merged lambda class lb0: UiUtils.ProfileSection's name-save handler (the name the user gives a pubkey); its body is not in the tree, so running it throws. */
public final class lb0 implements qq1 {
    public final wr0 scope;
    public final vm3 editName;
    public final AppServices services;
    public final String loggedInPubkey;
    public final String pubkey;

    public lb0(wr0 scope, vm3 editName, AppServices services, String loggedInPubkey, String pubkey) {
        this.scope = scope;
        this.editName = editName;
        this.services = services;
        this.loggedInPubkey = loggedInPubkey;
        this.pubkey = pubkey;
    }

    @Override
    public Object j(Object p1) {
        throw new UnsupportedOperationException("lb0: body not in the tree");
    }
}
