package unnamed;

/** An action posted on a DelayedActionHost's handler (BoundAction 12 takes its pending posts off). */
public interface ScheduledAction extends Runnable {
}
