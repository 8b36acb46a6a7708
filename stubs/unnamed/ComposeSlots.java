// Stand-in: Compose's Composer.Empty slot marker under the holder ComposeSlots (bundled library code; other roles may add their members).
package unnamed;

public class ComposeSlots {
    public static final Object EMPTY = qr1.EMPTY;
}
