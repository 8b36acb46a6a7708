// Stand-in: the Consumer of androidx.core's request executor (AsyncCallbackRunner) under the tree's name (bundled library code); DeferredTask kind 7 hands it the result as an Acceptor.
package unnamed;

public interface ResultConsumer extends Acceptor {
}
