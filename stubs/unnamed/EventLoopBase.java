// Stand-in: kotlinx.coroutines' EventLoopImplBase (the queue-and-delay event loop) under the renamed name EventLoopBase (bundled library code): the served class.
package unnamed;

public abstract class EventLoopBase extends kotlinx.coroutines.EventLoopImplBase {
}
