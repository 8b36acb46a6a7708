// Stand-in: Compose's Composer.Empty slot marker under the holder Composers (bundled library code; other roles may add their members).
package unnamed;

public class Composers {
    public static final Object empty = qr1.EMPTY;
}
