/*
 * Suspension frame for ResumeHandler.resume that holds several saved fields next to label and
 * result; u stores the resumed value in result, sets the sign bit of label and calls
 * ResumeHandler.resume with owner, false and this frame.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeContinuation extends jq0 {
    public Object savedState;
    public Serializable key;
    public Object savedValue;
    public boolean done;
    public int index;
    public nk4 pendingFlow;
    public Object result;
    public int label;
    public final ResumeHandler owner;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResumeHandler.resume(this.owner, false, this);
    }

    public ResumeContinuation(ResumeHandler owner, jq0 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
