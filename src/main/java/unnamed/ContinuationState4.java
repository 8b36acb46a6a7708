/*
 * Holds the state of a suspended MlsGroupBuilder.buildGroupState call. Its fields keep locals
 * across suspension points. On resumption, invokeSuspend stores the resumed value and re-enters
 * buildGroupState with null arguments, passing itself so the builder can restore its saved state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ContinuationState4 extends ContinuationImpl3 {
    public byte[] exporterSecret;
    public List seed;
    public GroupStateData result;
    public List members;
    public byte[] bytes;
    public Object flags;
    public int keyPackages;
    public final MlsGroupBuilder builder;

    public ContinuationState4(MlsGroupBuilder mlsGroupBuilder, Continuation continuationImpl3) {
        super(continuationImpl3);
        builder = mlsGroupBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SignerException {
        this.flags = obj;
        // Sets the top bit of this int before re-entry. The callee reads this field to tell a
        // resumption apart from a first call.
        this.keyPackages |= Integer.MIN_VALUE;
        return builder.buildGroupState(null, null, null, null, null, null, null, this);
    }
}
