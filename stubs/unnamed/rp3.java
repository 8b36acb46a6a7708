// Stand-in: Navigation's NavOptions under the renamed name rp3 (bundled library code).
package unnamed;

public class rp3 {
    public final boolean singleTop;
    /** popUpTo route, or null. */
    public final String popUpToRoute;
    public final boolean popUpToInclusive;

    public rp3(boolean singleTop, String popUpToRoute, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpToRoute = popUpToRoute;
        this.popUpToInclusive = popUpToInclusive;
    }

    /** NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim): the stand-in's
     * back stack pops by route, so a destination id pops nothing. */
    public rp3(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim) {
        this(singleTop, null, popUpToInclusive);
    }
}
