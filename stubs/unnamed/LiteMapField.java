// Stand-in: protobuf-lite's MapFieldLite under the readable name LiteMapField (bundled library code): a LinkedHashMap that can be frozen.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiteMapField extends LinkedHashMap {
    public boolean isMutable = true;

    public LiteMapField() {
    }

    public LiteMapField(Map map) {
        super(map);
    }

    public final LiteMapField mutableCopy() {
        return isEmpty() ? new LiteMapField() : new LiteMapField(this);
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
