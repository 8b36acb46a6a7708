// Stand-in: Compose's CompositionImpl (f = its composer) under the renamed name zm0 (bundled library code).
package unnamed;

public class zm0 {
    public final qr1 f;

    public zm0(qr1 composer) {
        this.f = composer;
    }
}
