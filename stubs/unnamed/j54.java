// Stand-in: Compose's vector path node CurveTo under the renamed name j54 (bundled library code); c, d, e, f, g, h are x1, y1, x2, y2, x3, y3.
package unnamed;

public class j54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public j54(float x1, float y1, float x2, float y2, float x3, float y3) {
        this('C', x1, y1, x2, y2, x3, y3);
    }

    protected j54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
        this.g = args[4];
        this.h = args[5];
    }
}
