/*
 * Resumes a suspended continuation once, held by the owner, with a stored value. If the first
 * attempt fails, it reports an error and tries again with a freshly taken handle. If that also
 * fails, it completes the owner directly with the result for the value.
 */
package unnamed;

public final class ResumeCallback extends ResumeBase {
    public final ParentJobHandle continuation;
    public final ResumeOwner owner;
    public final ResumeState state;
    public final Object value;

    public ResumeCallback(ResumeOwner resumeOwner, ResumeState resumeState, ParentJobHandle parentJobHandle, Object obj) {
        this.owner = resumeOwner;
        this.state = resumeState;
        this.continuation = parentJobHandle;
        this.value = obj;
    }

    @Override // unnamed.ResumeBase
    public final boolean isCancellable() {
        // The callback can't be cancelled, so this path always runs.
        return false;
    }

    @Override // unnamed.ResumeBase
    public final void resumeWithException(Throwable th) {
        // The Throwable isn't used. The stored value is delivered either way.
        ParentJobHandle parentJobHandle = this.continuation;
        ParentJobHandle takeHandle = ResumeOwner.takeHandle(parentJobHandle);
        ResumeOwner resumeOwner = this.owner;
        ResumeState resumeState = this.state;
        Object obj = this.value;
        boolean tryResume = takeHandle != null ? resumeOwner.tryResume(resumeState, takeHandle, obj) : false;
        if (!tryResume) {
            // Only the failed first attempt is reported. A second failure falls through to
            // completing the owner directly.
            resumeState.handler.report(new ResumeError(2), 2);
            ParentJobHandle takeHandle2 = ResumeOwner.takeHandle(parentJobHandle);
            if (takeHandle2 == null || !resumeOwner.tryResume(resumeState, takeHandle2, obj)) {
                resumeOwner.completeWith(resumeOwner.resultFor(resumeState, obj));
            }
        }
    }
}
