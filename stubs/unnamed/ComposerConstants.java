// Stand-in: Compose's Composer.Empty slot marker under the holder ComposerConstants (bundled library code; other roles may add their members).
package unnamed;

public class ComposerConstants {
    public static final EmptyMarker EMPTY = (EmptyMarker) qr1.EMPTY;
}
