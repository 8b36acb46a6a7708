// Stand-in: Compose's animation specs (tween, spring, snap) under the readable name TimedSpec (bundled library code). The plain views do not animate: a spec only records its parameters.
package unnamed;

public class TimedSpec implements TweenSpec, AnimationSpecRef, SpringSpec, AnimationSpecValue {
    public final String kind;
    public final float first;
    public final float second;
    public final Object easing;

    public TimedSpec(String kind, float first, float second, Object easing) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.easing = easing;
    }

    @Override
    public String toString() {
        return kind + '(' + first + ", " + second + ')';
    }
}
