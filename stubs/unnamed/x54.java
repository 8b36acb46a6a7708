// Stand-in: Compose's vector path node RelativeReflectiveQuadTo under the renamed name x54 (bundled library code); c, d are dx, dy.
package unnamed;

public class x54 extends a64 {
    public final float c;
    public final float d;

    public x54(float dx, float dy) {
        this('t', dx, dy);
    }

    protected x54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
