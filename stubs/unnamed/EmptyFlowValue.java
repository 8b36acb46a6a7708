// Stand-in: Kotlin's EmptyMap (the shared empty read-only map) under the name EmptyFlowValue (bundled library code); INSTANCE, EMPTY and EMPTY_MAP are the one instance.
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public final class EmptyFlowValue extends kd1 implements Serializable {
    public static final EmptyFlowValue INSTANCE = new EmptyFlowValue();
    public static final EmptyFlowValue EMPTY = INSTANCE;
    public static final EmptyFlowValue EMPTY_MAP = INSTANCE;

    private EmptyFlowValue() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
