/*
 * Callback whose kind field selects among four map-backed operations on a single argument. Kind 0
 * writes qualifying map entries to a text sink, and kind 1 reports a relay URL's connection state.
 * Kind 2 keeps a per-key high-water mark, and any other kind looks up a key with an encoded
 * fallback.
 */
package unnamed;

import dev.ixvedex.app.notify.NotifyService;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class MapFunction implements Callback1 {
    public final int kind;
    public final Map map;

    /**
     * The Stage argument is ignored, and this constructor always selects kind 0.
     */
    public MapFunction(Map map, Stage ignored) {
        this.kind = 0;
        this.map = map;
    }

    public MapFunction(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: {
                TextSink sink = (TextSink) arg;
                sink.getClass();
                for (Map.Entry pair : ((Set<Map.Entry>) map.entrySet())) {
                    String key = (String) pair.getKey();
                    String value = (String) pair.getValue();
                    // An entry is written as key, space, value, newline only when the key passes
                    // Stage.isHex64 and the value holds no newline, so no value can break the line
                    // format.
                    if (Stage.isHex64(key) && !CharIndex.containsChar(value, '\n')) {
                        sink.append(key).append(" ").append(value).append("\n");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String url = (String) arg;
                url.getClass();
                String strippedUrl = CharIndex.removePrefix(url, "wss://");
                RelayConnection connection = (RelayConnection) map.get(url);
                String state;
                StateFlow stateView;
                ConnectionState stateValue;
                if (connection == null || (stateView = connection.stateView) == null
                        || (stateValue = (ConnectionState) stateView.getValue()) == null
                        || (state = stateValue.name()) == null) {
                    state = "NOT IN POOL";
                }
                return LocaleUtils.join(strippedUrl, "=", state);
            }
            case 2: {
                ChecksumSpec syncState = (ChecksumSpec) arg;
                syncState.getClass();
                String key = LocaleUtils.join(syncState.m, ":", syncState.a);
                Long oldValue = (Long) map.get(key);
                long old = oldValue != null ? oldValue.longValue() : 0L;
                long newValue = syncState.n;
                // Accepts values not below the stored one, using 0 for an absent key. For example,
                // stored 5 rejects 3 but accepts 5 and stores it again.
                if (newValue < old) {
                    return Boolean.valueOf(false);
                } else {
                    map.put(key, Long.valueOf(newValue));
                    return Boolean.valueOf(true);
                }
            }
            default: {
                String key = (String) arg;
                int id = NotifyService.initialState;
                key.getClass();
                String value = (String) map.get(key);
                // An absent key falls back to encoding the key itself with Encoder.alphabet, and
                // that fallback is not put into the map.
                if (value == null) {
                    UrlValidator2 validator = UrlValidator2.INSTANCE;
                    value = Encoder.encode(Encoder.alphabet, null, key);
                }
                return value;
            }
        }
    }
}
