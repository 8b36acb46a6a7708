// Stand-in: holder of Kotlin's COROUTINE_SUSPENDED marker under the name CoroutineSingletons.COROUTINE_SUSPENDED (bundled library code; the enum is internal to Kotlin code).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
