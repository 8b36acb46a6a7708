package unnamed;

import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A view of the settings store: each snapshot (a Registry) mapped to the setting AppSettings writes
 * for the variant (see SettingsEdits for the keys): 0-2 the set of setAction(value, variant), 3-6
 * the list of listAction(value, variant - 3) (empty when absent), 7 the long of longAction(value, 1)
 * (null when absent).
 */
public final class FieldLoader implements Flow {
    public final Flow source;
    public final int variant;
    private final PreferenceKey key;

    public FieldLoader(Flow source, int variant) {
        this.source = source;
        this.variant = variant;
        this.key = variant <= 2 ? SettingsEdits.setKey(variant) : variant <= 6 ? SettingsEdits.listKey(variant - 3) : SettingsEdits.longKey(variant - 6);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, emitContinuation) -> collector.emit(read(((Registry) value).get(key)), emitContinuation), continuation);
    }

    private Object read(Object stored) {
        if (variant <= 2) {
            return new LinkedHashSet(SettingsEdits.storedLines(stored));
        }
        if (variant <= 6) {
            return SettingsEdits.storedLines(stored);
        }
        return stored == null ? null : Long.valueOf((String) stored);
    }
}
