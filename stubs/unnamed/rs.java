// Stand-in: Compose's BiasAlignment (two axes) under the renamed name rs (bundled library code).
package unnamed;

public final class rs implements j6 {
    public final float a;
    public final float b;

    public rs(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    /** Alignment.align(size, space, layoutDirection) of packed IntSizes: the packed IntOffset (x high, y low). */
    @Override
    public long a(long size, long space, jh2 direction) {
        float centerX = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float centerY = (((int) space) - ((int) size)) / 2.0f;
        float horizontalBias = direction == jh2.Ltr ? a : -a;
        long x = Math.round(centerX * (1 + horizontalBias));
        long y = Math.round(centerY * (1 + b));
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
}
