package unnamed;

/**
 * Resumption frame for Collector.collect: it stores the resumed value in result, sets label's top
 * bit, then calls collect again passing only itself.
 */
public final class SuspendCallFrame extends jq0 {
    public Object result;
    public int label;
    public final Collector collector;

    public SuspendCallFrame(Collector collector, jq0 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, null, this);
    }
}
