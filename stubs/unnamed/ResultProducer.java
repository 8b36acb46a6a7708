// Stand-in: the Callable of androidx.core's request executor (AsyncCallbackRunner) under the tree's name (bundled library code).
package unnamed;

public interface ResultProducer extends java.util.concurrent.Callable {
}
