// Stand-in: Ktor's SavedHttpResponse under the renamed name StepState (bundled library code), a response (yw0)
// whose body is held in memory: the original response's headers, the saved bytes as its body.
package unnamed;

public class StepState extends yw0 {
    public final i22 call;
    public final byte[] body;
    public final yw0 origin;

    public StepState(i22 call, byte[] body, yw0 origin) {
        this.call = call;
        this.body = body;
        this.origin = origin;
    }

    @Override
    public qc5 a() {
        return origin.a();
    }

    @Override
    public kotlin.coroutines.CoroutineContext c() {
        return origin.c();
    }

    /** The saved bytes, read again from the start by each reader. */
    @Override
    public ca5 d() {
        return () -> body.clone();
    }
}
