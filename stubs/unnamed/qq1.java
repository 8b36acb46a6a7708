// Stand-in: Kotlin's Function1 under the renamed name qq1 (bundled library code); j is invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface qq1 extends Function1<Object, Object>, cr1 {

    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
