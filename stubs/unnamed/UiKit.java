// Stand-in: Material3 components and Compose constants under the readable holder UiKit (bundled library code); each hands on to the Material stand-in (i83) or the layout constants. Content holders without a body in the tree show their key.
package unnamed;

import standin.compose.Arrangement;
import standin.compose.KeyLabels;

/**
 * Groups buttons, cards, surfaces, dividers, text fields and shape modifiers under readable names,
 * each passing its arguments on to a static method of i83, together with shared arrangement
 * constants and content holders that show their key text.
 */
public final class UiKit {
    private UiKit() {
    }

    public static final Arrangement.Of COLUMN_ARRANGEMENT = Arrangement.Of.START;
    public static final Arrangement.Of COLUMN_TOP = Arrangement.Of.START;
    public static final Arrangement.Of ROW_ARRANGEMENT = Arrangement.Of.START;
    public static final Arrangement.Of ROW_START = Arrangement.Of.START;
    /** Arrangement.SpaceBetween (CommonHelper kind 3 places it). */
    public static final CommonHelper SPACE_BETWEEN = new CommonHelper(3);

    /** Icons.Filled.AutoMode, built by its first user (CallScreenContent 0) and kept here. */
    public static VectorIcon autoModeIcon;

    public static final StaticComposable PRIMARY_BUTTON_CONTENT = KeyLabels.text("PRIMARY_BUTTON_CONTENT");
    public static final StaticComposable SECONDARY_BUTTON_CONTENT = KeyLabels.text("SECONDARY_BUTTON_CONTENT");
    public static final StaticComposable SURFACE_CONTENT = KeyLabels.text("SURFACE_CONTENT");
    public static final StaticComposable footerItemText = KeyLabels.text("footerItemText");
    public static final StaticComposable menuItemText = KeyLabels.text("menuItemText");
    public static final StaticComposable footerItemIcon = KeyLabels.text("footerItemIcon");
    public static final StaticComposable menuItemIcon = KeyLabels.text("menuItemIcon");

    /** Button variants (onClick, modifier, enabled, variant, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                              Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content,
                                      Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, variant, padding, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, flag, containerColor, content): a filled button. */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                    Object composer, int changed, int defaults) {
        i83.s(onClick, modifier, enabled, color, content, composer, changed, (defaults & 4) | (defaults & 16) >> 1);
    }

    /** IconButton(onClick, modifier, enabled, flag, contentColor, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, flag, color, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, color, content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, null, null, content, composer, changed, defaults & 4);
    }

    /** Card / Surface (the long form, see i83.q). */
    public static void card(Object modifier, Object p1, Object p2, boolean p3, long color, long contentColor, Object border,
                            float tonalElevation, float shadowElevation, long p9, Object p10, Object p11, Object p12,
                            Object content, Object composer, int c0, int c1, int defaults) {
        i83.q(modifier, p1, p2, p3, color, contentColor, border, tonalElevation, shadowElevation, p9, p10, p11, p12, content,
                composer, c0, c1, defaults);
    }

    public static void surface(Object modifier, Object p1, Object p2, boolean p3, long color, long contentColor, Object border,
                               float tonalElevation, float shadowElevation, long p9, Object p10, Object p11, Object p12,
                               Object content, Object composer, int c0, int c1, int defaults) {
        i83.q(modifier, p1, p2, p3, color, contentColor, border, tonalElevation, shadowElevation, p9, p10, p11, p12, content,
                composer, c0, c1, defaults);
    }

    /** HorizontalDivider(modifier). */
    public static void divider(int changed, int defaults, Object composer, Object modifier) {
        i83.i(changed, defaults, composer, modifier);
    }

    /** A notice banner (message, modifier, icon, actionLabel, onAction). */
    public static void statusMessage(String message, Object modifier, String icon, String actionLabel, Object onAction,
                                     Object composer, int changed, int defaults) {
        i83.o(message, modifier, icon, actionLabel, onAction, composer, changed, defaults);
    }

    /** OutlinedTextField (see i83.v). */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
                                 Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
                                 Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                                 int maxLines, int minLines, Object composer, int c0, int c1, int defaults) {
        i83.v(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, composer, c0, c1, defaults);
    }

    /** Composed modifiers taking a shape (clip, the surface's background). */
    public static standin.compose.ModifierImpl surfaceBackground(Object modifier, Object shape, Object composer, int defaults) {
        return i83.C(modifier, shape, composer, defaults);
    }

    public static standin.compose.ModifierImpl roundedClip(Object modifier, Object shape, Object composer, int defaults) {
        return i83.C(modifier, shape, composer, defaults);
    }

    /** MaterialTheme.shapes.medium. */
    public static Object currentShape(Object composer) {
        return i83.R(composer);
    }
}
