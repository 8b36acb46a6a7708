/*
 * A two-argument suspend lambda whose state machine cancels and joins the job it captured, then
 * returns Unit. Each invoke copies the captured fields into a fresh instance through create, so
 * label starts at 0 on every run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The job launched in place of the one a {@link JobSlot} held (StateMachineContinuation label 4):
 * it cancels the previous job and waits until that one has finished.
 */
public final class ReplaceJobTask extends SuspendLambda implements SuspendFunction2 {
    public final Job previous;
    public final JobSlot slot;
    public final int variant;
    public int label;

    public ReplaceJobTask(Job previous, JobSlot slot, Continuation completion, int variant) {
        super(2, completion);
        this.previous = previous;
        this.slot = slot;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReplaceJobTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReplaceJobTask(previous, slot, completion, variant);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // A failure that the join resumed with is rethrown here, before label is checked.
        ResultKt.throwOnFailure(result);
        // On resumption label is 1, which skips a second cancelAndJoin. With a null previous job
        // the method returns at once.
        if (label == 0 && previous != null) {
            label = 1;
            Object joined = JobKt.cancelAndJoin(previous, this);
            // Returning the suspension marker yields; invokeSuspend runs again once the joined job
            // has ended.
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        return Unit.INSTANCE;
    }
}
