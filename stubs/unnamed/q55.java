// Stand-in: Compose's Shadow under the renamed name q55; d is None (bundled library code).
package unnamed;

public final class q55 {
    public static final q55 d = new q55(16L, 0L, 0f);

    public final long a;
    public final long b;
    public final float c;

    public q55(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
