/*
 * Keeps one event loop per thread, created lazily on first request.
 */
package unnamed;

public abstract class EventLoopHolder {

  public static final ThreadLocal eventLoopLocal;

  public static EventLoopBase getEventLoop() {
    ThreadLocal t = eventLoopLocal;
    EventLoopBase eventLoop = (EventLoopBase) t.get();
    // The first call on a thread creates a ThreadBoundEventLoop bound to that thread and stores
    // it, so later calls on the same thread return that instance.
    if (eventLoop == null) {
      eventLoop = new ThreadBoundEventLoop(Thread.currentThread());
      t.set(eventLoop);
    }

    return eventLoop;
  }

  static {
    eventLoopLocal = new ThreadLocal();
  }
}
