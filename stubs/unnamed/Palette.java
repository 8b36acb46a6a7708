// Stand-in: an R8-merged class under the name Palette (bundled library code); so far only its role as the type of BiometricViewModel's cancellation signal provider field (ImageRequestState.palette). Other roles add their members.
package unnamed;

public class Palette {
    /** ProgressLabelContent's badge colours: their values are not in the tree, so they are Color.Unspecified (the content colour). */
    public static final long BADGE_FILL = bi0.g;
    public static final long BADGE_TINT = bi0.g;
}
