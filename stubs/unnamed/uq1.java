// Stand-in: Kotlin's Function2 under the renamed name uq1 (bundled library code); g is invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface uq1 extends Function2<Object, Object, Object> {

    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
