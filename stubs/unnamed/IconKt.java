// Stand-in: Material3's IconKt (Icon) under its readable holder (bundled library code); hands on to z42.a as IconView does.
package unnamed;

public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        z42.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
