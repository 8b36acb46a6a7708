// Stand-in: Compose's vector path node RelativeLineTo under the renamed name t54 (bundled library code); c, d are dx, dy.
package unnamed;

public class t54 extends a64 {
    public final float c;
    public final float d;

    public t54(float dx, float dy) {
        this('l', dx, dy);
    }

    protected t54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
