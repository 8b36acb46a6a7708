// Stand-in: Compose's EnterTransition under the renamed name oe1 (bundled library code): a = its data, b = EnterTransition.None
// (ExitTransition is vg1).
package unnamed;

public class oe1 {
    public static final oe1 b = new oe1(new yq5(false));
    public final yq5 a;

    public oe1(yq5 data) {
        this.a = data;
    }
}
