package unnamed;

import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A view of the settings store that also holds its settings object (owner): each snapshot (a
 * Registry) mapped to the set of keys flagAction(value, key, variant) flagged (see SettingsEdits).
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
        this.key = SettingsEdits.flagKey(variant);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, emitContinuation) -> collector.emit(new LinkedHashSet(SettingsEdits.storedLines(((Registry) value).get(key))), emitContinuation), continuation);
    }
}
