// Stand-in: Compose's vector path node VerticalTo under the renamed name z54 (bundled library code); c are y.
package unnamed;

public class z54 extends a64 {
    public final float c;

    public z54(float y) {
        this('V', y);
    }

    protected z54(char command, float... args) {
        super(command, args);
        this.c = args[0];
    }
}
