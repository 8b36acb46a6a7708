// Stand-in: Compose's vector path node HorizontalTo under the renamed name k54 (bundled library code); c are x.
package unnamed;

public class k54 extends a64 {
    public final float c;

    public k54(float x) {
        this('H', x);
    }

    protected k54(char command, float... args) {
        super(command, args);
        this.c = args[0];
    }
}
