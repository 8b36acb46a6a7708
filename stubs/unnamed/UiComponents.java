// Stand-in: Material3 components under the readable holder UiComponents (bundled library code); each hands on to the Material stand-in (i83).
package unnamed;

public final class UiComponents {
    private UiComponents() {
    }

    public static final standin.compose.Arrangement.Of TOP_ARRANGEMENT = standin.compose.Arrangement.Of.START;

    /** Button variants (onClick, modifier, enabled, variant, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                              Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    /** FilterChip(onClick, label, modifier, selected, enabled). */
    public static void chip(Object onClick, Object label, Object modifier, boolean selected, boolean enabled,
                            Object composer, int changed, int defaults) {
        i83.h(onClick, label, modifier, selected, enabled, composer, changed, defaults);
    }

    /** OutlinedTextField(value, onValueChange, modifier, label) with the rest defaulted. */
    public static void inputField(String value, Object onValueChange, Object modifier, Object label, int flags,
                                  Object composer, int changed) {
        standin.material.Material.outlinedTextField(composer, value, onValueChange, modifier, true, null, label, null, null, null,
                null, false, false);
    }
}
