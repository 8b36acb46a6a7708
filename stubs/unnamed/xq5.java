// Stand-in: Compose's Transition under the renamed name xq5 (bundled library code); its method a is the composable LambdaDelegate's restart re-invokes (nothing in the tree builds that restart: body not in the tree).
package unnamed;

public class xq5 {
    /** Its state (a: the current state, n()), its target state (d) and the segment between them (f()). */
    public TransitionStateRef a = new TransitionStateRef(null);
    public MutableState2 d = kf3.a0(null);

    public TransitionSegment f() {
        return new TransitionSegment(a.n(), d.getValue());
    }

    /** The current state, as an EnterExit transition's child is read. */
    public Object currentState() {
        return a.n();
    }

    public void a(int changed, qr1 composer, Object target) {
        throw new UnsupportedOperationException("xq5.a: body not in the tree");
    }
}
