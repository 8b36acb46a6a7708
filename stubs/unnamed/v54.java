// Stand-in: Compose's vector path node RelativeQuadTo under the renamed name v54 (bundled library code); c, d, e, f are dx1, dy1, dx2, dy2.
package unnamed;

public class v54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public v54(float dx1, float dy1, float dx2, float dy2) {
        this('q', dx1, dy1, dx2, dy2);
    }

    protected v54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
    }
}
