// Stand-in: the minified build's merged static class lf3 (bundled library code); the Kotlin stdlib members: O = Result.throwOnFailure, L = setOf(element).
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.ResultKt;

public final class lf3 {
    /** A library composable re-invoked by ComposeContentLambda 27's restart; nothing in the tree builds it: body not in the tree. */
    public static void b(vw3 source, ek3 modifier, qr1 composer, int changed) {
        throw new UnsupportedOperationException("lf3.b: body not in the tree");
    }


    private lf3() {
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Rect.contains(offset): left/top inclusive, right/bottom exclusive. */
    public static boolean p(long point, fk4 rect) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        return x >= rect.a && x < rect.c && y >= rect.b && y < rect.d;
    }

    public static Set L(Object element) {
        return Collections.singleton(element);
    }

    /** Two floats packed into one long (Offset/TransformOrigin): x in the high 32 bits, y in the low. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The profile editor (AppUtilKt.ProfileEditor). */
    public static void d(ProfileMetadata current, boolean editing, uq1 onSave, qq1 onResult, fq1 onCancel, qr1 composer,
            int changed) {
        AppUtilKt.ProfileEditor(current, editing, onSave, onResult, onCancel, composer, changed);
    }
}
