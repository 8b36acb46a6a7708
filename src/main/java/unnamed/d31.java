package unnamed;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The R8-merged lambda class d31: UiUtils.ProfileSection's profile load (a LaunchedEffect block keyed
 * on the pubkey): the member's metadata from ProfileSearch (its cache file, else the relays) goes into
 * the screen's profile state once the search resumes the block.
 */
public final class d31 extends SuspendLambda implements uq1 {
    public final ProfileSearch profileSearch;
    public final String pubkey;
    public final vm3 profile;
    public int label;

    public d31(ProfileSearch profileSearch, String pubkey, vm3 profile, Continuation completion) {
        super(2, completion);
        this.profileSearch = profileSearch;
        this.pubkey = pubkey;
        this.profile = profile;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new d31(this.profileSearch, this.pubkey, this.profile, completion);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((d31) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.profileSearch.metadata(this.pubkey, false, Collections.emptyList(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.profile.setValue(result);
        return Unit.INSTANCE;
    }
}
