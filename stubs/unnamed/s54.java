// Stand-in: Compose's vector path node RelativeHorizontalTo under the renamed name s54 (bundled library code); c are dx.
package unnamed;

public class s54 extends a64 {
    public final float c;

    public s54(float dx) {
        this('h', dx);
    }

    protected s54(char command, float... args) {
        super(command, args);
        this.c = args[0];
    }
}
