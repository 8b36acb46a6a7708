// Stand-in: Compose's vector path node RelativeVerticalTo under the renamed name y54 (bundled library code); c are dy.
package unnamed;

public class y54 extends a64 {
    public final float c;

    public y54(float dy) {
        this('v', dy);
    }

    protected y54(char command, float... args) {
        super(command, args);
        this.c = args[0];
    }
}
