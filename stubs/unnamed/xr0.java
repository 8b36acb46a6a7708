// Stand-in: holder of Kotlin's COROUTINE_SUSPENDED marker under the name xr0.COROUTINE_SUSPENDED (bundled library code; the enum is internal to Kotlin code).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class xr0 {

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private xr0() {
    }
}
