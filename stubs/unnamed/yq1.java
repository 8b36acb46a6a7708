// Stand-in: Kotlin's Function6 under the renamed name yq1 (bundled library code); q is invoke (its last argument is the continuation).
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function6;

public interface yq1 extends Function6<Object, Object, Object, Object, Object, Object, Object> {

    Object q(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return q(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
