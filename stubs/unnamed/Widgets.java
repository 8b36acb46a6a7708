// Stand-in: Material3 components and Compose constants under the readable holder Widgets (bundled library code); each hands on to the Material stand-in (i83). Its app composables (inputPanel) are not here.
package unnamed;

import standin.compose.Arrangement;

public final class Widgets {
    private Widgets() {
    }

    public static final Arrangement.Of TOP = Arrangement.Of.START;
    public static final Arrangement.Of START = Arrangement.Of.START;
    public static final Arrangement.Of TOP_ARRANGEMENT = Arrangement.Of.START;
    public static final Arrangement.Of START_ARRANGEMENT = Arrangement.Of.START;

    /** A TextUnit in sp. */
    public static long sp(int value) {
        return gn5.sp(value);
    }

    /** IconButton(onClick, modifier, enabled, contentColor, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.k(onClick, modifier, enabled, false, color, content, composer, changed, (defaults & 4) | (defaults & 8) << 1);
    }

    /** TextButton(onClick, modifier, enabled, flag, color, content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, null, null, content, composer, changed, defaults & 4);
    }

    /** TextButton's short form (onClick, modifier, enabled, color, content) (ccu: CryptoCborUtils.CallScreen). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, long color, Object content,
                                  Object composer, int changed, int defaults) {
        i83.e(onClick, modifier, enabled, null, null, content, composer, changed, defaults & 4);
    }

    /** DropdownMenuItem(onClick, text, modifier, selected, enabled): a clickable row with its label. */
    public static void menuItem(Object onClick, Object label, Object modifier, boolean selected, boolean enabled,
                                Object composer, int changed, int defaults) {
        i83.h(onClick, label, modifier, selected, enabled, composer, changed, defaults);
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void toggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
                                    Object composer, int changed, int defaults) {
        i83.r(checked, onCheckedChange, modifier, enabled, composer, changed, defaults);
    }

    /** A notice row (message, modifier, icon, actionLabel, onAction). */
    public static void statusRow(String message, Object modifier, String icon, String actionLabel, Object onAction,
                                 Object composer, int changed, int defaults) {
        i83.o(message, modifier, icon, actionLabel, onAction, composer, changed, defaults);
    }

    /** A small label (a badge): its text. */
    public static void tag(String text, Object modifier, Object p2, Object p3, Object p4, Object p5, Object composer,
                           int changed, int defaults) {
        standin.material.Material.text(composer, text, modifier, bi0.g);
    }

    /** CircularProgressIndicator(modifier). */
    public static void spinner(int changed, int defaults, Object composer, Object modifier) {
        IconButtonUtils.indicator(modifier, 0L, 0f, 0L, 0, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier). */
    public static void divider(int changed, int defaults, Object composer, Object modifier) {
        i83.i(changed, defaults, composer, modifier);
    }

    /**
     * The key sheet's input panel (ui2): a text field and a confirm button; confirming hands the
     * entered text to onValue and then to handler. (Its body is not in the tree; this is the least the
     * two handlers need.)
     */
    public static void inputPanel(Object handler, Object onValue, Object composer, int changed) {
        qr1 c = (qr1) composer;
        unnamed.vm3 text = (unnamed.vm3) standin.compose.Effects.remember(c, new Object[0], () -> kf3.a0(""));
        standin.material.Material.outlinedTextField(c, (String) text.getValue(), (kotlin.jvm.functions.Function1) v -> {
            text.setValue(v);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, null, null, false, true);
        String value = (String) text.getValue();
        standin.material.Material.button(c, (kotlin.jvm.functions.Function0) () -> {
            ((kotlin.jvm.functions.Function1) onValue).invoke(value);
            ((kotlin.jvm.functions.Function1) handler).invoke(value);
            return kotlin.Unit.INSTANCE;
        }, null, !value.trim().isEmpty(), 16L, DialogContents.CONFIRM_CONTENT);
    }
}
