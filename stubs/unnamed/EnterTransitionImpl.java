// Stand-in: Compose's EnterTransitionImpl under its own name (bundled library code): a slideIn transition, combinable with the Transitions specs (nothing animates).
package unnamed;

public final class EnterTransitionImpl {
    public final TransitionData data;

    public EnterTransitionImpl(TransitionData data) {
        this.data = data;
    }

    public Transitions.Spec plus(Transitions.Spec other) {
        return new Transitions.Spec(java.util.Collections.singletonList("slideIn")).plus(other);
    }
}
