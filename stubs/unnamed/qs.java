// Stand-in: Compose's BiasAlignment.Vertical under the renamed name qs (bundled library code).
package unnamed;

public final class qs implements BoxAlign {
    public final float a;
    /** The bias under its readable name (VerticalAlignment). */
    public final float bias;

    public qs(float bias) {
        this.a = bias;
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return a(size, space);
    }

    public int a(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }
}
