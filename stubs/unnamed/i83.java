// Stand-in: an R8-merged class under the renamed name i83 (bundled library code): Material3 components (Button, TextButton, IconButton, FilterChip, Surface, AlertDialog, ModalBottomSheet, Switch, TopAppBar, Divider, LinearProgressIndicator, OutlinedTextField), Arrangement constants and a few Kotlin/collection helpers.
package unnamed;

import standin.compose.Arrangement;
import standin.material.Emit;
import standin.material.Material;
import standin.material.Word;

public class i83 {
    /** SparseArray's DELETED marker. */
    public static final Object V = new Object();

    /** Arrangement.Start / Top (the same placement for a Row and a Column). */
    public static final Arrangement.Of a_2 = Arrangement.Of.START;
    public static final Arrangement.Of c_2 = Arrangement.Of.START;
    /** Arrangement.Center (ComposeContentLambda 3's row; R8 typed it with the merged ib). */
    public static final Arrangement.Of d = Arrangement.Of.CENTER;
    public static final Object arrangementTop = Arrangement.Of.START;
    public static final Object arrangementStart = Arrangement.Of.START;
    public static final Object startArrangement = Arrangement.Of.START;
    public static final Object a = Arrangement.Of.START;
    public static final Object c = Arrangement.Of.START;
    /** Arrangement.SpaceBetween, shown as the ends. */
    public static final Object f = Arrangement.Of.START;

    /** Content lambdas whose art is lost (ComposableSingletons): each shows one word. */
    public static final Word A = new Word("A");
    public static final Word E = new Word("E");
    public static final Word F = new Word("F");
    public static final Word G = new Word("G");
    public static final Word H = new Word("H");
    public static final Word x = new Word("x");
    public static final Word z = new Word("z");

    /**
     * SparseArrayCompat's gc (SparseObjectArray): drops the entries marked V and clears its
     * garbage flag. Reached through the array's public fields, as the array's class is a tree file.
     */
    public static void A(Object array) {
        try {
            Class<?> type = array.getClass();
            int[] keys = (int[]) type.getField("mKeys").get(array);
            Object[] values = (Object[]) type.getField("mValues").get(array);
            int size = type.getField("mSize").getInt(array);
            int kept = 0;
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != V) {
                    if (i != kept) {
                        keys[kept] = keys[i];
                        values[kept] = value;
                        values[i] = null;
                    }
                    kept++;
                }
            }
            type.getField("garbage").setBoolean(array, false);
            type.getField("mSize").setInt(array, kept);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CharsKt.checkRadix. */
    public static int I(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** CharsKt.isWhitespace. */
    public static boolean V(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** roundToInt. */
    public static int c0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Button(onClick, modifier, enabled, containerColor, content). */
    public static void s(Object onClick, Object modifier, boolean enabled, long color, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, (defaults & 8) != 0 ? bi0.g : color, content);
    }

    /** TextButton / the app's button variants (onClick, modifier, enabled, variant, contentPadding, content). */
    public static void e(Object onClick, Object modifier, boolean enabled, Object variant, Object padding, Object content, Object composer, int changed, int defaults) {
        Material.textButton(composer, onClick, modifier, (defaults & 4) != 0 || enabled, variant, content);
    }

    /** IconButton(onClick, modifier, enabled, ..., contentColor, content). */
    public static void k(Object onClick, Object modifier, boolean enabled, boolean flag, long color, Object content, Object composer, int changed, int defaults) {
        Material.iconButton(composer, onClick, modifier, (defaults & 4) != 0 || enabled, (defaults & 16) != 0 ? bi0.g : color, content);
    }

    /** FilterChip(onClick, label, modifier, selected, enabled). */
    public static void h(Object onClick, Object label, Object modifier, boolean selected, boolean enabled, Object composer, int changed, int defaults) {
        Material.chip(composer, onClick, label, modifier, selected, (defaults & 16) != 0 || enabled);
    }

    /** Surface/Card with its colour and content (the long form). */
    public static void q(Object modifier, Object p1, Object p2, boolean p3, long color, long contentColor, Object border, float tonalElevation,
                         float shadowElevation, long p9, Object p10, Object p11, Object p12, Object content, Object composer, int c0, int c1, int defaults) {
        // Card(onClick, ...): p1 is the click handler when one is given.
        Object m = p1 instanceof kotlin.jvm.functions.Function0
                ? androidx.compose.foundation.a.f(modifier instanceof ek3 ? (ek3) modifier : bk3.f, p3 || (defaults & 8) != 0, null, null,
                (kotlin.jvm.functions.Function0) p1, 0) : modifier;
        Material.surface(composer, m, (defaults & 16) != 0 ? bi0.g : color, (defaults & 32) != 0 ? bi0.g : contentColor, content);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text). */
    public static void b(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text, Object composer, int changed, int defaults) {
        Material.alertDialog(composer, onDismiss, confirm, modifier, dismiss, title, text);
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content). */
    public static void d(Object onDismiss, Object modifier, Object sheetState, boolean flag, Object content, Object composer, int changed, int defaults) {
        Material.sheet(composer, onDismiss, modifier, content);
    }

    /** HorizontalDivider(modifier). */
    public static void i(int changed, int defaults, Object composer, Object modifier) {
        Material.divider(composer, modifier);
    }

    /** LinearProgressIndicator(progress, modifier); null progress: indeterminate. */
    public static void n(Float progress, Object modifier, Object composer, int changed) {
        Material.progress(composer, progress == null ? Float.NaN : progress, modifier);
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void r(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer, int changed, int defaults) {
        Material.toggle(composer, false, checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled);
    }

    /** TopAppBar(title, modifier, navigationIcon, actions). */
    public static void w(Object title, Object modifier, Object navigationIcon, Object actions, Object composer, int changed, int defaults) {
        Material.topAppBar(composer, title, modifier, navigationIcon, actions);
    }

    /** A notice banner(message, modifier, icon, actionLabel, onAction). */
    public static void o(String message, Object modifier, String icon, String actionLabel, Object onAction, Object composer, int changed, int defaults) {
        Material.banner(composer, message, modifier, icon, actionLabel, onAction);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines): a Column with the label, a Row of the icons
     * around the field, and the supporting text.
     */
    public static void v(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
                         int maxLines, int minLines, Object composer, int c0, int c1, int defaults) {
        Material.outlinedTextField(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled,
                textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, (defaults & 16384) == 0 && singleLine);
    }

    /** MaterialTheme.shapes.medium (the card shape): a rounded corner of 12dp. */
    public static Object R(Object composer) {
        return Float.valueOf(12f);
    }

    /** A box around content with a modifier. */
    public static void c(int changed, Object content, Object composer, Object modifier) {
        Material.box(composer, modifier, content);
    }

    /** A composed modifier taking a shape (clip); a null shape keeps the modifier's own. */
    public static standin.compose.ModifierImpl C(Object modifier, Object shape, Object composer, int defaults) {
        ek3 m = modifier instanceof ek3 ? (ek3) modifier : bk3.f;
        return shape == null ? standin.compose.ModifierImpl.of(m) : m.L(new standin.compose.Elements.Inert("clip", shape));
    }

    /** A composed modifier filling the screen (the Surface under a full-screen content). */
    public static standin.compose.ModifierImpl F(int changed, int defaults, Object composer, Object modifier) {
        ek3 m = modifier instanceof ek3 ? (ek3) modifier : bk3.f;
        return m.L(androidx.compose.foundation.layout.c.c);
    }

    /** An app composable whose body is not in the tree (ComposableLambda2 kind 0 restarts it): shows its own key. */
    public static void y(java.util.List items, java.util.Map values, vq1 content, fq1 onDismiss, qr1 composer, int changed) {
        km5.b("i83.y", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
