package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow mapped value by value from its source, the mapping picked by variant; collecting it
 * collects the source into a DataLoader over the downstream collector, whose load (its emit) maps
 * each value and hands it on. Over the settings store's snapshots (a Registry each), variants 14
 * to 29 give the stored value of their own key (null when absent): the settings' keys are not in
 * the tree, nor which setter fills which view, so each view reads the key named after it. Other
 * variants pass the value on.
 */
public class DataLoader implements Flow, FlowCollector {
    public final Object source;
    public final int variant;

    public DataLoader(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((Flow) source).collect(new DataLoader(collector, variant), continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return load(value, continuation);
    }

    /** The collector side (source is the downstream collector): maps the value and emits it. */
    public Object load(Object value, Continuation continuation) {
        return ((FlowCollector) source).emit(map(value), continuation);
    }

    protected Object map(Object value) {
        if (variant >= 14 && variant <= 29 && value instanceof Registry) {
            return ((Registry) value).get(new PrefKey("DataLoader" + variant));
        }
        return value;
    }
}
