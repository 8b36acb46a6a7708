// Stand-in: kotlinx.coroutines' BlockingEventLoop (final there) under the renamed name ThreadBoundEventLoop (bundled library code): the served event loop bound to one thread.
package unnamed;

public final class ThreadBoundEventLoop extends EventLoopBase {
    private final Thread thread;

    public ThreadBoundEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return thread;
    }
}
