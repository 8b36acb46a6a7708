/*
 * A one-argument suspend block that calls the DAO's submitTags for one group id and member list,
 * written as a coroutine state machine: label 0 makes the call and label 1 finishes after a
 * suspension.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The transaction block that replaces a group's members (variant 1): the group DAO's submitTags
 * deletes the group's member rows and writes the given ones.
 */
public final class MemberReplace extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final TagSubmitter dao;
    public final String groupId;
    public final List members;
    public final int variant;
    /**
     * 0 before the DAO call and 1 after it. Any other value means the block was resumed without
     * being invoked.
     */
    public int label;

    public MemberReplace(TagSubmitter dao, String groupId, List members, Continuation completion, int variant) {
        super(1, completion);
        this.dao = dao;
        this.groupId = groupId;
        this.members = members;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new MemberReplace(dao, groupId, members, completion, variant);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invoke runs a fresh instance from create, so every run starts at label 0.
        return ((MemberReplace) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The label is set before the call so that a suspended call resumes in case 1. A
                // call that returns without suspending finishes right here.
                if (dao.submitTags(groupId, members, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // A failure from the suspended submitTags arrives as the result and is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
