// Stand-in: Compose's vector path node RelativeMoveTo under the renamed name u54 (bundled library code); c, d are dx, dy.
package unnamed;

public class u54 extends a64 {
    public final float c;
    public final float d;

    public u54(float dx, float dy) {
        this('m', dx, dy);
    }

    protected u54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
