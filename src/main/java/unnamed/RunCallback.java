package unnamed;

/**
 * The end of MultiActionCallback's run of a Harness (the profile editor's save): saving ends, then a failure shows its
 * message, and any other result goes on to the handler. (The first commit names it ResultCallback, the name the tree's
 * activity-result callback has.)
 */
public final class RunCallback implements qq1 {
    public final qq1 handler;
    public final vm3 running;
    public final vm3 error;

    public RunCallback(qq1 handler, vm3 running, vm3 error) {
        this.handler = handler;
        this.running = running;
        this.error = error;
    }

    @Override
    public Object j(Object result) {
        running.setValue(Boolean.FALSE);
        if (result instanceof Throwable) {
            Throwable failure = (Throwable) result;
            error.setValue(failure.getMessage() != null ? failure.getMessage() : failure.toString());
        } else {
            handler.j(result);
        }
        return hu5.a;
    }
}
