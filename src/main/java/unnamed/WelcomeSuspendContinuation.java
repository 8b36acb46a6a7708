/*
 * Carries the suspended state of RelayClient.handleRequest across suspension points: the request
 * scope, several strings, an event, a list, a group, a session, a result, three ints, a flag and a
 * long. It also holds the resumed result and the state label, and re-enters handleRequest with
 * itself when the coroutine resumes.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class WelcomeSuspendContinuation extends ContinuationImpl3 {
    public int label;
    public RequestScope L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public RequestEvent L$5;
    public String L$6;
    public String L$7;
    public List L$8;
    public RequestGroup L$9;
    public RequestSession L$10;
    public RequestResult L$11;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public final /* synthetic */ RelayClient this$0;

    public WelcomeSuspendContinuation(RelayClient relayClient, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = relayClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call to handleRequest as a resumption of this continuation, so
        // it reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRequest(null, this);
    }
}
