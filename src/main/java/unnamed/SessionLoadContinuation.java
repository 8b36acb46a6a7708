/*
 * Suspension frame for TagSubmitter.submitTags. owner, path and items hold values across
 * suspension, and invokeSuspend saves the resumed result and calls the static submitTags again
 * with the repository and this frame, passing null for the other two arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SessionLoadContinuation extends ContinuationImpl3 {
    public TagSubmitter owner;
    public String path;
    public List items;
    public Object result;
    public int state;
    public final TagSubmitter repository;
    public SessionLoadContinuation(TagSubmitter remoteAppPackageDataRepository, Continuation completion) {
        super(completion);
        this.repository = remoteAppPackageDataRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return TagSubmitter.submitTags(this.repository, null, null, this);
    }
}
