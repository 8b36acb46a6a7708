// Stand-in: Material3's LinearProgressIndicator (indeterminate) under the renamed name pe4 (bundled library code); hands on to i83.n.
package unnamed;

public final class pe4 {
    private pe4() {
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        i83.n(null, modifier, composer, 0);
    }

    /** drawLinearIndicator(scope, startFraction, endFraction, color, strokeWidth, strokeCap): the plain views draw nothing. */
    public static void c(o71 scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
    }
}
