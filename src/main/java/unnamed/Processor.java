/*
 * Processes a suspend function with a flag and continuation, and can be closed.
 */
package unnamed;

public interface Processor extends AutoCloseable {

  Object process(
      boolean flag,
      SuspendFunction suspendFunction,
      Continuation2 continuation2
  );
}
