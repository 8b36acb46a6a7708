// Stand-in: Compose's vector path node ReflectiveQuadTo under the renamed name p54 (bundled library code); c, d are x, y.
package unnamed;

public class p54 extends a64 {
    public final float c;
    public final float d;

    public p54(float x, float y) {
        this('T', x, y);
    }

    protected p54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
