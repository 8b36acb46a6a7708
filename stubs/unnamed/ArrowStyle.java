// Stand-in: Material3's Shapes under the readable name ArrowStyle (bundled library code); the plain views keep no shapes (corners are drawn from the modifiers).
package unnamed;

public class ArrowStyle {
    /** Shapes() with the baseline values. */
    public static final ArrowStyle DEFAULT = new ArrowStyle();
}
