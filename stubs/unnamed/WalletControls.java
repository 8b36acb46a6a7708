// Stand-in: Compose's Arrangement.Start and Material3 components under the readable holder WalletControls (bundled library code); each hands on to UiComponents / the Material stand-in (i83).
package unnamed;

public final class WalletControls {
    private WalletControls() {
    }

    /** Arrangement.Start. */
    public static final standin.compose.Arrangement.Of startArrangement = standin.compose.Arrangement.Of.START;

    /** Button(onClick, modifier, enabled, variant, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                              Object composer, int changed, int defaults) {
        UiComponents.button(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    /** FilterChip(onClick, label, modifier, selected, enabled). */
    public static void choiceRow(Object onClick, Object label, Object modifier, boolean selected, boolean enabled,
                                 Object composer, int changed, int defaults) {
        UiComponents.chip(onClick, label, modifier, selected, enabled, composer, changed, defaults);
    }

    /** OutlinedTextField(value, onValueChange, modifier, label) with the rest defaulted. */
    public static void textInput(String value, Object onValueChange, Object modifier, Object label, int flags,
                                 Object composer, int changed) {
        UiComponents.inputField(value, onValueChange, modifier, label, flags, composer, changed);
    }
}
