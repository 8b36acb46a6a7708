// Stand-in: Compose's BiasAlignment.Vertical under the renamed name qs (bundled library code).
package unnamed;

public final class qs implements BoxAlign {
    public final float a;

    public qs(float bias) {
        this.a = bias;
    }

    @Override
    public int align(int size, int space) {
        return a(size, space);
    }

    public int a(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }
}
