/*
 * Wraps one call to EntryResolver.upsert for a single row as a restartable suspend block. create
 * copies dao, row and variant into a fresh instance bound to the new completion. invoke then
 * starts that copy from label 0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The transaction block that stores a reaction (variant 5): the reaction DAO's upsert writes it
 * unless the stored row for the same target, sender and content is newer.
 */
public final class ReactionUpsert extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final EntryResolver dao;
    public final ReactionRow row;
    public final int variant;
    public int label;

    public ReactionUpsert(EntryResolver dao, ReactionRow row, Continuation completion, int variant) {
        super(1, completion);
        this.dao = dao;
        this.row = row;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ReactionUpsert(dao, row, completion, variant);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ReactionUpsert) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before the call. If upsert suspends, the later resume enters
                // case 1 instead of repeating the write.
                label = 1;
                // When upsert returns the suspension marker, the marker goes straight up so the
                // caller waits. Otherwise the block finishes at once.
                if (EntryResolver.upsert(dao, row, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // Only rethrows a failed result. Whatever upsert produced is discarded and Unit
                // returned.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Reached only when label is neither 0 nor 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
