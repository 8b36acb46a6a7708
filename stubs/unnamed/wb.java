// Stand-in: an R8-merged holder under the renamed name wb (bundled library code): Material3's DropdownMenu (a) and DropdownMenuItem (b), handing on to MenuWidgets and the stand-in material menu.
package unnamed;

public final class wb {
    private wb() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content). */
    public static void a(boolean expanded, fq1 onDismiss, ek3 modifier, long offset, cv4 scrollState, eb4 properties, s55 shape,
                         long containerColor, float tonalElevation, sk0 content, qr1 composer, int changed) {
        MenuWidgets.dropdownMenu(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding); defaults bit 32: enabled. */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
                         Object colors, Object contentPadding, qr1 composer, int changed, int defaults) {
        standin.material.Material.menuItem(composer, text, onClick, modifier, leadingIcon, trailingIcon, (defaults & 32) != 0 || enabled);
    }
}
