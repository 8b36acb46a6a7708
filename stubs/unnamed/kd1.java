// Stand-in: Kotlin's EmptyMap under the renamed name kd1 (bundled library code): the type, whose one instance f is EmptyFlowValue.INSTANCE.
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;

public abstract class kd1 extends AbstractMap implements Serializable {
    public static final kd1 f = EmptyFlowValue.INSTANCE;

    protected kd1() {
    }
}
