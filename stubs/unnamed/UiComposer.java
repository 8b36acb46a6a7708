// Stand-in: Compose's Composer under the name UiComposer (bundled library code); the one composer is a ComposeContext, implemented in qr1.
package unnamed;

public class UiComposer extends Composer {
    public UiComposer() {
    }
}
