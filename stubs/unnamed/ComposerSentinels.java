// Stand-in: Compose's Composer.Empty slot marker under the holder ComposerSentinels (bundled library code; other roles may add their members).
package unnamed;

public class ComposerSentinels {
    public static final Object EMPTY = qr1.EMPTY;
}
