/*
 * Holds the suspended state of Collector.collect for the collector in this$0. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls collect again with null and this. The
 * other fields are left for collect to fill.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends ContinuationImpl3 {
    public String timestamp;
    public Map map;
    public long J$0;
    public Object value;
    public int label;
    public final Collector this$0;

    public MapContinuation(Collector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
