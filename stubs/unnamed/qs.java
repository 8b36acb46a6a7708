// Stand-in: Compose's BiasAlignment.Vertical under the renamed name qs (bundled library code).
package unnamed;

public final class qs {
    public final float a;

    public qs(float bias) {
        this.a = bias;
    }

    public int a(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }
}
