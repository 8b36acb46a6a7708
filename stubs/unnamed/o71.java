// Stand-in: Compose's DrawScope under the renamed name o71 (bundled library code); the plain views draw nothing.
package unnamed;

public interface o71 extends DrawScope {
    /** Float (px).toDp(). */
    default float H0(float px) {
        return px / b();
    }

    /** drawRect(color, topLeft, size, alpha, style) with defaults: nothing is drawn. */
    static void l0(o71 scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
