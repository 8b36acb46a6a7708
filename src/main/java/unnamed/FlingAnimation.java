/*
 * Runs each step of a fling. It first checks that the controller can still move in the fling's
 * direction and is still running. It then passes the velocity through the controller's conversions
 * and the overscroll helper's scroll consumption.
 */
package unnamed;

public final class FlingAnimation implements ScrollConsumer {
    public final Controller controller;
    public final OverscrollHelper helper;

    public FlingAnimation(Controller controller, OverscrollHelper overscrollHelper) {
        this.controller = controller;
        this.helper = overscrollHelper;
    }

    @Override
    public final float decay(float f) {
        float abs = Math.abs(f);
        Controller controller = this.controller;
        // Stop the fling once the content can no longer move in the fling's direction.
        if (abs != 0.0f && ((f > 0.0f && !controller.positiveGuard.canMoveForward()) || (f < 0.0f && !controller.positiveGuard.canMoveBackward()) || !((Boolean) controller.running.value()).booleanValue())) {
            // The fling is also cancelled when the controller's running flag is false, but only
            // for a nonzero velocity; zero never throws.
            throw new CancelException("The fling animation was cancelled", 0);
        }
        long nanos = controller.toNanos(controller.toState(f));
        return controller.toFloat(controller.toPosition(this.helper.consumeScroll(2, nanos)));
    }
}
