// Stand-in: Kotlin's Function0 under the renamed name fq1 (bundled library code); b is invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface fq1 extends Function0<Object>, cr1 {

    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
