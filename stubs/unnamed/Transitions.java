// Stand-in: Compose's enter/exit transitions and updateTransition under the readable holder Transitions (bundled library code). Nothing animates: a transition is at its target at once, and an animated value is its target.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** EnterTransition.Companion / the default AnimBuilder. */
    public static final AnimSpec defaultSpec = new AnimSpec();

    /** An enter or exit transition: its parts (fade, scale), combinable with plus. */
    public static final class Spec {
        public final java.util.List<String> parts;

        Spec(java.util.List<String> parts) {
            this.parts = parts;
        }

        public Spec plus(Spec other) {
            java.util.ArrayList<String> all = new java.util.ArrayList<>(parts);
            all.addAll(other.parts);
            return new Spec(all);
        }
    }

    public static Spec fadeIn(Object spec, int mask) {
        return new Spec(java.util.Collections.singletonList("fadeIn"));
    }

    public static Spec fadeOut(Object spec, int mask) {
        return new Spec(java.util.Collections.singletonList("fadeOut"));
    }

    public static Spec scaleIn(Object spec, float initialScale) {
        return new Spec(java.util.Collections.singletonList("scaleIn"));
    }

    public static Spec scaleOut(Object spec, float targetScale) {
        return new Spec(java.util.Collections.singletonList("scaleOut"));
    }

    /** A transition's state as Bits.kt reads it: value() / getValue(). */
    public static final class StateView {
        final Object value;

        StateView(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }

        public Object getValue() {
            return value;
        }
    }

    /** A transition segment: initial and target state. */
    public static final class Segment {
        final Object initial;
        final Object target;

        Segment(Object initial, Object target) {
            this.initial = initial;
            this.target = target;
        }

        public boolean isTransitioning(Object from, Object to) {
            return java.util.Objects.equals(initial, from) && java.util.Objects.equals(target, to);
        }
    }

    /** A transition that is always at its target state. */
    public static final class Transition {
        public final StateView currentState;
        public final StateView targetState;

        Transition(Object target) {
            this.currentState = new StateView(target);
            this.targetState = new StateView(target);
        }

        public Segment segment() {
            return new Segment(currentState.value, targetState.value);
        }
    }

    /** updateTransition(state, label): the state's (target) value, a State or the value itself. */
    public static Transition update(Object state, String label, Object composer, int changed) {
        Object target = state instanceof kb5 ? ((kb5) state).getValue() : state;
        return new Transition(target);
    }

    /** Transition.animateFloat(initial, target, spec, converter): the target at once. */
    public static SnapshotState animateFloat(Object transition, float initial, float target, Object spec, Object converter,
                                             Object composer, int changed) {
        return standin.compose.Effects.rememberUpdated((qr1) composer, target);
    }
}
