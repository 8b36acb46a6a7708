// A byte-budgeted LRU cache: entries in insertion order and their total size (StateMachine kind 18 evicts the oldest past 48 MiB).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ByteLruCache {
    public final Map entries = new LinkedHashMap();
    public long totalBytes;
}
