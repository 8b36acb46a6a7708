// Stand-in: a library type under the renamed name wn3 (bundled library code), a saved local of the state machines SwapContinuation (TaskDispatcher.storeEntry) and ContinuationWrapper (Collector.collectState); nothing in the tree tells more.
package unnamed;

public class wn3 {
}
