/*
 * Default helper that returns the part of a delta that carries current past limit, never larger in
 * magnitude than the delta itself.
 */
package unnamed;

public interface ScrollBehavior2 {
    AnimationDefaults animationDefaults = AnimationDefaults.INSTANCE;

    default float clampDelta(float delta, float current, float limit) {
        this.animationDefaults.getClass();
        boolean isPositive = delta >= 0.0f;
        boolean withinLimit = (current + delta) <= limit;
        boolean isNegative = delta < 0.0f;
        boolean aboveLimit = (current + delta) > limit;

        if ((isPositive && withinLimit) || (isNegative && aboveLimit)) {
            return 0.0f;
        }

        float absDelta = Math.abs(delta);
        float absLimitDiff = Math.abs((current + delta) - limit);

        // Example: current 8, delta 5 and limit 10 give an overshoot of 3, so 3 is returned;
        // current 12, delta 1 returns 1.
        return (absDelta < absLimitDiff) ? delta : ((current + delta) - limit);
    }
}
