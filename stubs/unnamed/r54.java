// Stand-in: Compose's vector path node RelativeCurveTo under the renamed name r54 (bundled library code); c, d, e, f, g, h are dx1, dy1, dx2, dy2, dx3, dy3.
package unnamed;

public class r54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public r54(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    protected r54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
        this.g = args[4];
        this.h = args[5];
    }
}
