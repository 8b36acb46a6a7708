/*
 * Closeable channel contract: write hands in an object and poll retrieves one.
 */
package unnamed;

public interface Pipe extends AutoCloseable {
  void write(Object obj);

  Object poll();
}
