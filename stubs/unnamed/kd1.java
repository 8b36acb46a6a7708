// Stand-in: Kotlin's EmptyMap under the renamed name kd1 (bundled library code); f is EmptyFlowValue's one instance.
package unnamed;

import java.util.Map;

public final class kd1 {
    public static final Map f = EmptyFlowValue.INSTANCE;

    private kd1() {
    }
}
