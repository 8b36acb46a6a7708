// Stand-in: Compose's vector path node RelativeReflectiveCurveTo under the renamed name w54 (bundled library code); c, d, e, f are dx1, dy1, dx2, dy2.
package unnamed;

public class w54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public w54(float dx1, float dy1, float dx2, float dy2) {
        this('s', dx1, dy1, dx2, dy2);
    }

    protected w54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
    }
}
