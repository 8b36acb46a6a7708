package unnamed;

public final class RequestContext {
    public final Database context;
    public final RequestQueue queue;

    public RequestContext(Database context) {
        this.context = context;
        // Each context gets its own new queue; queues are not shared.
        this.queue = new RequestQueue(6);
    }
}
