// Stand-in: Compose's vector path node QuadTo under the renamed name n54 (bundled library code); c, d, e, f are x1, y1, x2, y2.
package unnamed;

public class n54 extends a64 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public n54(float x1, float y1, float x2, float y2) {
        this('Q', x1, y1, x2, y2);
    }

    protected n54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
        this.e = args[2];
        this.f = args[3];
    }
}
