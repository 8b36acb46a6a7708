// Stand-in: Kotlin's Function3 under the renamed name vq1 (bundled library code); e is invoke.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface vq1 extends Function3<Object, Object, Object, Object> {

    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
