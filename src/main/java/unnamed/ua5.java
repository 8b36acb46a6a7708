/*
 * Value holding a damping ratio in a, stiffness in b and an optional visibility threshold in c.
 * a() converts the threshold through the converter and wraps all three into an fy5.
 */
package unnamed;

public final class ua5 implements xi1 {
    public final Object c;
    public final float a;
    public final float b;

    public ua5(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ua5) {
            ua5 spec = (ua5) other;
            if (spec.a == this.a && spec.b == this.b && la2.B0(spec.c, this.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.c;
        // A null threshold hashes as 0; a is mixed in by Outlines.hashCombine, and b's hash is
        // added last.
        int result = (threshold != null ? threshold.hashCode() : 0) * 31;
        result = Outlines.hashCombine(this.a, result, 31);
        return Float.hashCode(this.b) + result;
    }

    @Override
    public final ey5 a(gs5 converter) {
        Object threshold = this.c;
        fg vector = threshold == null ? null : (fg) converter.a.j(threshold);
        return new fy5(this.a, this.b, vector);
    }

    public ua5(Object visibilityThreshold) {
        // Defaults to damping ratio 1.0 and stiffness 1500.0.
        this(1.0F, 1500.0F, visibilityThreshold);
    }
}
