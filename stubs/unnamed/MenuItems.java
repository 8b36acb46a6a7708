// Stand-in: Material3's DropdownMenuItem under the readable holder MenuItems (bundled library code): menuItem(leadingIcon, onClick, modifier, text, trailingIcon, enabled, colors, contentPadding).
package unnamed;

public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(Object leadingIcon, Object onClick, Object modifier, Object text, Object trailingIcon,
                                boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        standin.material.Material.menuItem(composer, text, onClick, modifier, leadingIcon, trailingIcon, (defaults & 32) != 0 || enabled);
    }

    /** A menu item with an icon and a text label. */
    public static void item(Object icon, String text, Object onClick, Object composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> leading = (c, ch) -> {
            standin.material.Material.icon(c, icon, null, null, bi0.g);
            return hu5.a;
        };
        standin.material.Material.menuItem(composer, new standin.material.Word(text), onClick, null, leading, null, true);
    }
}
