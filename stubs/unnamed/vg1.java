// Stand-in: Compose's ExitTransition under the renamed name vg1 (bundled library code): a = its data, b = ExitTransition.None.
package unnamed;

public class vg1 {
    public static final vg1 b = new vg1(new yq5(false));
    public final yq5 a;

    public vg1(yq5 data) {
        this.a = data;
    }
}
