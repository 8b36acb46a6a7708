// Stand-in: Compose's BiasAlignment (two axes) under the renamed name rs (bundled library code).
package unnamed;

public final class rs implements BoxAlign {
    public final float a;
    public final float b;

    public rs(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }
}
