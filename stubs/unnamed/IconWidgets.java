// Stand-in: Material3's Icon under the readable holder IconWidgets (bundled library code); icon is IconView.icon.
package unnamed;

public final class IconWidgets {
    private IconWidgets() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
