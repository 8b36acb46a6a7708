// Stand-in: Compose's vector path node Close under the renamed name i54 (bundled library code); c is the instance.
package unnamed;

public class i54 extends a64 {
    public static final i54 c = new i54('Z');

    protected i54(char command) {
        super(command);
    }
}
