// Stand-in: Compose's vector path node LineTo under the renamed name l54 (bundled library code); c, d are x, y.
package unnamed;

public class l54 extends a64 {
    public final float c;
    public final float d;

    public l54(float x, float y) {
        this('L', x, y);
    }

    protected l54(char command, float... args) {
        super(command, args);
        this.c = args[0];
        this.d = args[1];
    }
}
