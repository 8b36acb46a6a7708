package unnamed;

/**
 * MultiActionCallback's harness run (its modes above 3) takes this as the run's end: the result goes to its holder, the
 * running flag clears and the handler gets the result. (The first commit names it ResultCallback, the name the tree's
 * activity-result callback has.)
 */
public final class RunCallback implements qq1 {
    public final qq1 handler;
    public final vm3 running;
    public final vm3 result;

    public RunCallback(qq1 handler, vm3 running, vm3 result) {
        this.handler = handler;
        this.running = running;
        this.result = result;
    }

    @Override
    public Object j(Object value) {
        result.setValue(value);
        running.setValue(Boolean.FALSE);
        return handler.j(value);
    }
}
