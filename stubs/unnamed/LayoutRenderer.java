// Stand-in: Material3's IconButton under the readable holder LayoutRenderer (bundled library code); hands on to i83.k.
package unnamed;

public final class LayoutRenderer {
    private LayoutRenderer() {
    }

    /** IconButton(onClick, modifier, enabled, flag, contentColor, content). */
    public static void layoutContent(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                     Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, flag, color, content, composer, changed, defaults);
    }
}
