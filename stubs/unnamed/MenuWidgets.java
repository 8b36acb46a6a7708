// Stand-in: Material3's DropdownMenu under the readable holder MenuWidgets (bundled library code).
package unnamed;

public final class MenuWidgets {
    private MenuWidgets() {
    }

    /** ListItem(headline, onClick, overline, leading, trailing, ...): a clickable row (leading, headline, trailing). */
    public static void listItem(Object headline, Object onClick, Object overline, Object leading, Object trailing, boolean flag,
                                Object modifier, Object colors, Object composer, int changed, int defaults) {
        standin.material.Material.menuItem(composer, headline, onClick, modifier, leading, trailing, true);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content). */
    public static void dropdownMenu(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
                                    Object properties, Object shape, long containerColor, float tonalElevation, Object content,
                                    Object composer, int changed) {
        standin.material.Material.dropdownMenu(composer, expanded, onDismiss, modifier, content);
    }
}
