// Stand-in: Material3's Icon under the readable holder IconView (bundled library code); hands on to z42.a.
package unnamed;

public final class IconView {
    private IconView() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        z42.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        z42.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
