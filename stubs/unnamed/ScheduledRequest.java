// Stand-in: a scheduled request (its id) under the name ScheduledRequest (bundled library code).
package unnamed;

public final class ScheduledRequest {
    public final long id;
    public final long dueAtMillis;

    public ScheduledRequest(long id, long dueAtMillis) {
        this.id = id;
        this.dueAtMillis = dueAtMillis;
    }
}
