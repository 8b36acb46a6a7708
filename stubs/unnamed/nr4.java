// Stand-in: AndroidX core's RoundedCornerCompat under the renamed name nr4 (bundled library code): position, radius, center.
package unnamed;

public final class nr4 {
    public final int a;
    public final int b;
    public final android.graphics.Point c;

    public nr4(int position, int radius, android.graphics.Point center) {
        this.a = position;
        this.b = radius;
        this.c = center;
    }
}
