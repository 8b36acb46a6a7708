// Stand-in: Compose's BiasAlignment.Horizontal under the renamed name ps (bundled library code).
package unnamed;

public final class ps implements i6, BoxAlign {
    public final float a;

    public ps(float bias) {
        this.a = bias;
    }

    @Override
    public int a(int size, int space, jh2 layoutDirection) {
        float bias = layoutDirection == jh2.Ltr ? a : -a;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }
}
