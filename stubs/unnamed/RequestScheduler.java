// Stand-in: a one-at-a-time request scheduler under the name RequestScheduler (bundled library code): phase is IdlePhase or the request due; nextRequest(now) gives the request once it is due.
package unnamed;

public final class RequestScheduler {
    public Object phase = IdlePhase.INSTANCE;
    public boolean scheduled;
    public long lastRequestId;

    /** Schedules a new request due at dueAtMillis; it replaces any earlier one. */
    public ScheduledRequest schedule(long dueAtMillis) {
        ScheduledRequest request = new ScheduledRequest(++lastRequestId, dueAtMillis);
        phase = request;
        scheduled = true;
        return request;
    }

    /** The scheduled request when it is due at now (it is then taken), else null. */
    public ScheduledRequest nextRequest(long now) {
        if (scheduled && phase instanceof ScheduledRequest && ((ScheduledRequest) phase).dueAtMillis <= now) {
            scheduled = false;
            return (ScheduledRequest) phase;
        }
        return null;
    }
}
