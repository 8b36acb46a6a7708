package unnamed;

/** The R8-merged lambda class d31: UiUtils.ProfileSection's profile load (a LaunchedEffect block over ProfileSearch); its body is not in the tree, so running it throws. */
public final class d31 implements uq1 {
    public final ProfileSearch profileSearch;
    public final String pubkey;
    public final vm3 profile;
    public final kotlin.coroutines.Continuation completion;

    public d31(ProfileSearch profileSearch, String pubkey, vm3 profile, kotlin.coroutines.Continuation completion) {
        this.profileSearch = profileSearch;
        this.pubkey = pubkey;
        this.profile = profile;
        this.completion = completion;
    }

    @Override
    public Object g(Object p1, Object p2) {
        throw new UnsupportedOperationException("d31: body not in the tree");
    }
}
