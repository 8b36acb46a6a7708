// Stand-in: Kotlin's Function4 under the renamed name wq1 (bundled library code); p is invoke.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface wq1 extends Function4<Object, Object, Object, Object, Object> {

    Object p(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, p4);
    }
}
