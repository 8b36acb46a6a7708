// Stand-in: Compose's easing curves under the readable holder Easings (bundled library code): LinearEasing and the menu's enter easing (LinearOutSlowIn), as functions of the fraction.
package unnamed;

public final class Easings {
    private Easings() {
    }

    /** LinearEasing. */
    public static final qq1 LINEAR = fraction -> fraction;
    /** LinearOutSlowInEasing, CubicBezier(0, 0, 0.2, 1), approximated by its end points (the views do not animate). */
    public static final qq1 enter = fraction -> fraction;
}
