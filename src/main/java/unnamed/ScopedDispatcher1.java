/*
 * Pairs a target with a handler. The handler must be non-null, because getClass throws on null,
 * while the target is not checked.
 */
package unnamed;

public final class ScopedDispatcher1 {
    public final fg0 target;
    public final qq1 handler;

    public ScopedDispatcher1(fg0 target, qq1 handler) {
        handler.getClass();
        this.target = target;
        this.handler = handler;
    }
}
