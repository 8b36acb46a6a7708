// Stand-in: Compose's vector path node ReflectiveCurveTo under the renamed name o54 (bundled library code); c, d, e, f are x1, y1, x2, y2.
package unnamed;

public class o54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public o54(float x1, float y1, float x2, float y2) {
        this('S', x1, y1, x2, y2);
    }

    protected o54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
    }
}
