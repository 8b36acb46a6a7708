// Stand-in: Compose's Composer.Empty slot marker under the holder Remembered (bundled library code; other roles may add their members).
package unnamed;

public class Remembered {
    public static final Object EMPTY = qr1.EMPTY;
}
