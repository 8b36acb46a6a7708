package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow mapped value by value from its source, the mapping picked by variant; collecting it
 * collects the source into a DataLoader over the downstream collector, whose load (its emit) maps
 * each value and hands it on. Over the settings store's snapshots (a Registry each), variants 14
 * to 23 give the string setting AppSettings writes with stringAction(value, variant - 12) (null
 * when absent; the theme mode 17 and style 18 give "auto" and ""), variants 24 to 29 the toggle booleanAction(value, variant - 23) writes (toggles 1-5
 * are on when stored as "1"; toggle 6 is on unless stored as "0"); see SettingsEdits for the keys.
 * Variant 13 gives the JSON map MultiStepContinuation 11 (AppSettings.setStringSet) stores under
 * Keys.relaysKey, "" when absent. Other variants pass the value on. MappedFlow is the same class.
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
        if (variant == 13 && value instanceof Registry) {
            Object stored = ((Registry) value).get(Keys.relaysKey);
            return stored != null ? stored : "";
        }
        if (variant >= 14 && variant <= 23 && value instanceof Registry) {
            Object stored = ((Registry) value).get(SettingsEdits.stringKey(variant - 12));
            // The theme mode (17) and style (18) are read as non-null strings: unset gives "auto" and "".
            return stored != null || variant < 17 || variant > 18 ? stored : (variant == 17 ? "auto" : "");
        }
        if (variant >= 24 && variant <= 29 && value instanceof Registry) {
            Object stored = ((Registry) value).get(SettingsEdits.toggleKey(variant - 23));
            return variant == 29 ? !"0".equals(stored) : "1".equals(stored);
        }
        return value;
    }
}
