package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A view of the settings store: each snapshot (a Registry) mapped to the stored value of the variant's own key, null when absent. */
public final class FieldLoader implements Flow {
    public final Flow source;
    public final int variant;
    private final PreferenceKey key;

    public FieldLoader(Flow source, int variant) {
        this.source = source;
        this.variant = variant;
        this.key = new PrefKey("FieldLoader" + variant);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, emitContinuation) -> collector.emit(((Registry) value).get(key), emitContinuation), continuation);
    }
}
