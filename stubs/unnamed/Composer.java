// Stand-in: Compose's Composer under the name Composer (bundled library code); the one composer is a ComposeContext, implemented in qr1.
package unnamed;

public class Composer extends qr1 {
    public Composer() {
    }
}
