// Stand-in: kotlinx.coroutines' LimitedDispatcher under the renamed name ln2 (bundled library code): ContextDispatcher.limitedParallelism's view; the work is Queue's.
package unnamed;

public final class ln2 extends Queue {
    public ln2(ContextDispatcher dispatcher, int parallelism) {
        super(dispatcher, parallelism);
    }
}
