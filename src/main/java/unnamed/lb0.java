package unnamed;

/** The R8-merged lambda class lb0: UiUtils.ProfileSection's name-save handler (the name the user gives a pubkey, ProfileScreenParts.kt). */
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
        ProfileScreenPartsKt.save(this, (String) p1);
        return hu5.a;
    }
}
