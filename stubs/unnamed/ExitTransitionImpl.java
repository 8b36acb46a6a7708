// Stand-in: Compose's ExitTransitionImpl under its own name (bundled library code): a slideOut transition, combinable with the Transitions specs (nothing animates).
package unnamed;

public final class ExitTransitionImpl {
    public final TransitionData data;

    public ExitTransitionImpl(TransitionData data) {
        this.data = data;
    }

    public Transitions.Spec plus(Transitions.Spec other) {
        return new Transitions.Spec(java.util.Collections.singletonList("slideOut")).plus(other);
    }
}
