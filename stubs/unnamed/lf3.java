// Stand-in: the minified build's merged static class lf3 (bundled library code); the Kotlin stdlib members: O = Result.throwOnFailure, L = setOf(element).
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.ResultKt;

public final class lf3 {

    private lf3() {
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Set L(Object element) {
        return Collections.singleton(element);
    }

    /** Two floats packed into one long (Offset/TransformOrigin): x in the high 32 bits, y in the low. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
