// Stand-in: Compose's Composer.Empty slot marker under the holder SlotMarkers (bundled library code; other roles may add their members).
package unnamed;

public class SlotMarkers {
    public static final Object EMPTY = qr1.EMPTY;
}
