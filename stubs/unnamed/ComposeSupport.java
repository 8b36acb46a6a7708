// Stand-in: Compose's Updater.set under the holder ComposeSupport (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ComposeSupport {
    public static void updateNode(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Size.times(ScaleFactor): each float half of the size (width high) times the matching scale. */
    public static long scaleSize(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
