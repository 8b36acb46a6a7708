package unnamed;

public final class RequestContext {
    public final Database context;
    public final RequestQueue queue;
    /** queue under the name BoundAction's notify-state write uses. */
    public final RequestQueue subscribeQuery;

    public RequestContext(Database context) {
        this.context = context;
        // Each context gets its own new queue; queues are not shared.
        this.queue = new RequestQueue(6);
        this.subscribeQuery = this.queue;
    }
}
