// Stand-in: Compose's ComposableLambdaImpl under the name Config3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class Config3 extends sk0 {
    public Config3(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected Config3() {
    }

    // The request-scheduler role (DispatchTask3 kind 28 and the reset kind): the scheduler under its lock
    // (schedulerRef.f is a RequestScheduler), its published phase, and whether a request is active.
    public nk4 schedulerRef;
    public nb5 phaseState;
    public nb5 activeState;
}
