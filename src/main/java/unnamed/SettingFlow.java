package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A view of the settings store that also holds its settings object (owner): each snapshot (a
 * Registry) mapped to the stored value of the variant's own key, null when absent.
 */
public final class SettingFlow implements Flow {
    public final Flow source;
    public final Object owner;
    public final int variant;
    private final PreferenceKey key;

    public SettingFlow(Flow source, Object owner, int variant) {
        this.source = source;
        this.owner = owner;
        this.variant = variant;
        this.key = new PrefKey("SettingFlow" + variant);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, emitContinuation) -> collector.emit(((Registry) value).get(key), emitContinuation), continuation);
    }
}
