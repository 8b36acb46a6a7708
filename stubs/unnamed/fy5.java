// Stand-in: Compose's VectorizedSpringSpec under the renamed name fy5 (bundled library code): damping ratio, stiffness and
// the visibility threshold as a vector (may be null).
package unnamed;

public final class fy5 implements ey5 {
    public final float dampingRatio;
    public final float stiffness;
    public final fg visibilityThreshold;

    public fy5(float dampingRatio, float stiffness, fg visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
