/*
 * Holds a fixed millisecond count, taken from the constructor argument or from
 * ContentHelper2.findHmacSha256().millis, and uses it as a cutoff when choosing between two
 * arguments. l ignores its inputs and always returns its fourth argument.
 */
package unnamed;

public final class TimeoutSelectPolicy implements hy5 {
    public final int timeoutMillis;

    public TimeoutSelectPolicy() {
        a02 companion = a02.h;
        this.timeoutMillis = ContentHelper2.findHmacSha256().millis;
    }

    @Override
    public int k() {
        return this.timeoutMillis;
    }

    @Override
    public fg l(long rawOffset, fg summer, fg zoneOffsetPeriod, fg recurTransitionRule) {
        return recurTransitionRule;
    }

    @Override
    public int o() {
        return 0;
    }

    @Override
    public fg p(long instantEpochSec, fg onset, fg common, fg arguments) {
        int i = this.timeoutMillis;
        // The cutoff is timeoutMillis times 1,000,000, computed in long so it cannot overflow int.
        // For example, 5 gives 5,000,000: smaller values return onset, and the rest return common.
        if (instantEpochSec < 1000000 * ((long) i)) {
            return onset;
        }
        return common;
    }

    public TimeoutSelectPolicy(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
