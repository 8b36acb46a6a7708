// Stand-in: Compose's vector path node MoveTo under the renamed name m54 (bundled library code); c, d are x, y.
package unnamed;

public class m54 extends a64 {
    public final float c;
    public final float d;

    public m54(float x, float y) {
        this('M', x, y);
    }

    protected m54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
