package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The crash-trace reader's shared registry (read by the tombstone field handlers before each nested message). */
public final class TraceData {
    public static final Map REGISTRY = new LinkedHashMap();

    private TraceData() {
    }
}
