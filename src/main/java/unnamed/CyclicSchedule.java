/*
 * Makes a PeriodSource repeat. Every time is folded into one cycle of fixed length, and boundary
 * queries are answered by the base source using that folded time. isCyclic always returns true and
 * nextTransition always reports Long.MAX_VALUE.
 */
package unnamed;

public final class CyclicSchedule implements Schedule {
    public final PeriodSource base;
    public final long phase;
    public final long period;

    public CyclicSchedule(PeriodSource base) {
        this.base = base;
        this.phase = 0L;

        // period = 1,000,000 * (base.length() + base.offset())
        int offset = base.offset();
        // Example: length 3 and offset 2 give a period of 5,000,000.
        this.period = (base.length() + offset) * 1_000_000L;
    }

    @Override
    public final boolean isCyclic() {
        return true;
    }

    // Position of the given time inside the current cycle.
    public final long wrap(long epochNanos) {
        // Times at or before zero map to 0; otherwise the result equals x % period. With period
        // 5,000,000 and phase 0, 12,000,000 maps to 2,000,000. A zero period makes the division
        // throw.
        long x = epochNanos + this.phase;
        if (x <= 0L) {
            return 0L;
        }
        long p = this.period;
        return x - (x / p) * p;
    }

    @Override
    public final long nextTransition(Resource earliest, Resource current, Resource latest) {
        return Long.MAX_VALUE;
    }

    /**
     * When t plus phase runs past one period, this asks the base for its boundary before the cycle
     * end. Otherwise it returns current as passed.
     */
    public final Resource chooseBoundary(long t, Resource earliest, Resource current, Resource latest) {
        if (t + this.phase > this.period) {
            return this.base.boundaryBefore(this.period - this.phase, earliest, latest, current);
        }
        return current;
    }

    @Override
    public final Resource boundaryBefore(long targetEpoch, Resource earliest, Resource current, Resource latest) {
        long st = wrap(targetEpoch);
        Resource newCurrent = chooseBoundary(targetEpoch, earliest, latest, current);
        return this.base.boundaryBefore(st, earliest, current, newCurrent);
    }

    @Override
    public final Resource boundaryAfter(long targetEpoch, Resource earliest, Resource current, Resource latest) {
        long st = wrap(targetEpoch);
        Resource newCurrent = chooseBoundary(targetEpoch, earliest, latest, current);
        return this.base.boundaryAfter(st, earliest, current, newCurrent);
    }
}
