// Stand-in: Compose's Density under the readable name Density (bundled library code): an mz0 with toPx.
package unnamed;

public interface Density extends mz0 {
    /** Dp.toPx(). */
    default float toPx(float dp) {
        return C(dp);
    }
}
