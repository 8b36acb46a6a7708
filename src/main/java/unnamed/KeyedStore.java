package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store of values by key (a merged class). As a saveable-state holder (ActionLambda2 kind 20):
 * keyMap the live registry of each key, entries the states saved for keys not shown now. As a
 * cache (ActionDispatcher): keys() the keys held.
 */
public class KeyedStore {
    public final Map keyMap = new LinkedHashMap();
    public final Map entries = new LinkedHashMap();

    /** The keys the store holds (saved entries and live ones). */
    public HashSet keys() {
        HashSet result = new HashSet(entries.keySet());
        result.addAll(keyMap.keySet());
        return result;
    }
}
