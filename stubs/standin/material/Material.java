// Stand-in machinery (Material layer): the Material3 components as plain views (rows, columns, boxes, texts and widgets), coloured from the theme the tree provides.
package standin.material;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.bi0;
import unnamed.bk3;
import unnamed.ek3;
import unnamed.ki0;

/**
 * Each component is the plain views of the layout stand-in: a Button is a clickable Row with a
 * background and its content, a Surface a Box with a background, a dialog a Column in place, an
 * Icon one placeholder shape. Colours come from the colour scheme local; content colour is handed
 * to the content through {@link #LOCAL_CONTENT_COLOR} (a Color box, ColorValue, as the toolkit's LocalContentColor holds it).
 */
public final class Material {
    private Material() {
    }

    /** LocalColorScheme: a ki0 (default: the light baseline scheme). */
    public static final unnamed.CompositionLocal LOCAL_COLOR_SCHEME = Emit.newLocal(ki0.fromDefaults(false, new long[36], -1, -1));
    /** LocalTypography: an xs5 (default: the baseline type scale). */
    public static final unnamed.CompositionLocal LOCAL_TYPOGRAPHY = typographyLocal();
    /** LocalTextStyle: the style a Text without its own takes (null: the body style of the typography). */
    public static final unnamed.CompositionLocal LOCAL_TEXT_STYLE = Emit.newLocal(null);
    /** LocalContentColor: a boxed colour, ColorValue (default: Unspecified, read as the scheme's onSurface). */
    public static final unnamed.CompositionLocal LOCAL_CONTENT_COLOR = Emit.newLocal(new unnamed.ColorValue(bi0.g));

    /** LocalTypography is one local: the tree's ThemeColorsKt.LocalThemeColors when that class is in the build. */
    private static unnamed.CompositionLocal typographyLocal() {
        try {
            return (unnamed.CompositionLocal) Class.forName("unnamed.ThemeColorsKt").getField("LocalThemeColors").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return Emit.newLocal(unnamed.xs5.DEFAULT);
        }
    }

    /** The receiver scopes content lambdas get (RowScope, ColumnScope, the Scaffold's padding). */
    public static final Object ROW_SCOPE = unnamed.ScopeHolder.SCOPE;
    public static final Object COLUMN_SCOPE = unnamed.ScopeHolder.SCOPE;

    // ---- theme reads ----

    public static ki0 colors(Object composer) {
        return (ki0) Emit.consume(composer, LOCAL_COLOR_SCHEME);
    }

    public static unnamed.xs5 typography(Object composer) {
        return (unnamed.xs5) Emit.consume(composer, LOCAL_TYPOGRAPHY);
    }

    /** The content colour here: the provided one, else the scheme's onSurface. */
    public static long contentColor(Object composer) {
        Object c = Emit.consume(composer, LOCAL_CONTENT_COLOR);
        long color = c instanceof bi0 ? ((bi0) c).a : c instanceof Long ? (Long) c : bi0.g;
        return bi0.isSpecified(color) ? color : colors(composer).q;
    }

    /** contentColorFor: the "on" colour of a scheme container colour, else the current content colour. */
    public static long contentColorFor(Object composer, long background) {
        ki0 s = colors(composer);
        long[] c = s.toArray();
        int[][] pairs = {{0, 1}, {2, 3}, {5, 6}, {7, 8}, {9, 10}, {11, 12}, {13, 14}, {15, 16}, {17, 18}, {20, 21}, {22, 23}, {24, 25},
                {29, 16}, {30, 16}, {31, 16}, {32, 16}, {33, 16}, {34, 16}, {35, 16}};
        for (int[] p : pairs) {
            if (c[p[0]] == background) {
                return c[p[1]];
            }
        }
        return contentColor(composer);
    }

    static boolean isDefault(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }

    static ek3 mod(Object modifier) {
        return modifier instanceof ek3 ? (ek3) modifier : bk3.f;
    }

    static ek3 then(ek3 m, ek3 next) {
        return m.L(next);
    }

    static ek3 background(ek3 m, long color, float cornerDp) {
        return androidx.compose.foundation.a.b(m, color, cornerDp > 0 ? (Object) Float.valueOf(cornerDp) : null);
    }

    static ek3 clickable(ek3 m, boolean enabled, Object onClick) {
        return onClick instanceof Function0 ? androidx.compose.foundation.a.f(m, enabled, null, null, (Function0) onClick, 0) : m;
    }

    static ek3 padding(ek3 m, float horizontal, float vertical) {
        return androidx.compose.foundation.layout.a.m(m, horizontal, vertical);
    }

    static ek3 weight(ek3 m, float weight) {
        return then(m, new LayoutWeightElement(weight, true));
    }

    static ek3 fillMaxWidth(ek3 m) {
        return then(m, new FillElement(FillElement.HORIZONTAL, 1f));
    }

    static long disabled(long color, float alpha) {
        return bi0.b(alpha, color);
    }

    /** Runs a (composer, changed) content. */
    public static void content2(Object content, Object composer) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(ROW_SCOPE, composer, 0);
        }
    }

    /** Runs a (scope, composer, changed) content. */
    public static void content3(Object content, Object scope, Object composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    static void withContentColor(Object composer, long color, Emit.Children children) {
        Emit.provide(composer, LOCAL_CONTENT_COLOR, new unnamed.ColorValue(color), children);
    }

    // ---- components ----

    /** Button (filled): a clickable Row on the container colour (primary by default) with its content. */
    public static void button(Object composer, Object onClick, Object modifier, boolean enabled, long container, Object content) {
        ki0 s = colors(composer);
        long bg = bi0.isSpecified(container) && container != 0L ? container : s.a;
        long fg = enabled ? contentColorFor(composer, bg) : disabled(s.q, 0.38f);
        if (!enabled) {
            bg = disabled(s.q, 0.12f);
        }
        ek3 m = padding(clickable(background(mod(modifier), bg, 20f), enabled, onClick), 24f, 10f);
        Emit.row(composer, m, c -> withContentColor(c, fg, c2 -> content3(content, ROW_SCOPE, c2)));
    }

    /** TextButton (and the app's variants): a clickable Row whose content shows in the accent colour. */
    public static void textButton(Object composer, Object onClick, Object modifier, boolean enabled, Object variant, Object content) {
        ki0 s = colors(composer);
        String v = variant == null ? "" : String.valueOf(variant);
        long fg = v.contains("Danger") ? s.w : v.contains("Secondary") ? s.f : s.a;
        if (!enabled) {
            fg = disabled(s.q, 0.38f);
        }
        long color = fg;
        ek3 m = padding(clickable(mod(modifier), enabled, onClick), 12f, 8f);
        Emit.row(composer, m, c -> withContentColor(c, color, c2 -> content3(content, ROW_SCOPE, c2)));
    }

    /** IconButton: a clickable 48dp Box with its (icon) content in the given or current content colour. */
    public static void iconButton(Object composer, Object onClick, Object modifier, boolean enabled, long color, Object content) {
        long fg = bi0.isSpecified(color) && color != 0L ? color : contentColor(composer);
        if (!enabled) {
            fg = disabled(colors(composer).q, 0.38f);
        }
        long c0 = fg;
        ek3 m = androidx.compose.foundation.layout.c.a(clickable(mod(modifier), enabled, onClick), 48f, 48f);
        Emit.box(composer, m, c -> withContentColor(c, c0, c2 -> content2(content, c2)));
    }

    /** FilterChip: a clickable Row with its label, filled when selected, outlined otherwise. */
    public static void chip(Object composer, Object onClick, Object label, Object modifier, boolean selected, boolean enabled) {
        ki0 s = colors(composer);
        long bg = selected ? s.h : s.B;
        long fg = selected ? s.i : s.s;
        if (!enabled) {
            fg = disabled(s.q, 0.38f);
        }
        long color = fg;
        ek3 m = padding(clickable(background(mod(modifier), bg, 8f), enabled, onClick), 12f, 6f);
        Emit.row(composer, m, c -> withContentColor(c, color, c2 -> content2(label, c2)));
    }

    /** Surface: a Box on its colour, its content in the matching content colour. */
    public static void surface(Object composer, Object modifier, long color, long contentColor, Object content) {
        ki0 s = colors(composer);
        long bg = bi0.isSpecified(color) ? color : s.p;
        long fg = bi0.isSpecified(contentColor) && contentColor != 0L ? contentColor : contentColorFor(composer, bg);
        Emit.box(composer, background(mod(modifier), bg, 0f), c -> withContentColor(c, fg, c2 -> content2(content, c2)));
    }

    /** Scaffold: a Column filling the screen: top bar, the content (weight 1), bottom bar, snackbar host, FAB. */
    public static void scaffold(Object composer, Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab,
                                long containerColor, long contentColor, Object content, Object padding) {
        ki0 s = colors(composer);
        long bg = bi0.isSpecified(containerColor) && containerColor != 0L ? containerColor : s.n;
        long fg = bi0.isSpecified(contentColor) && contentColor != 0L ? contentColor : contentColorFor(composer, bg);
        ek3 m = background(then(mod(modifier), androidx.compose.foundation.layout.c.c), bg, 0f);
        Emit.column(composer, m, c -> withContentColor(c, fg, c2 -> {
            content2(topBar, c2);
            Emit.box(c2, weight(fillMaxWidth(bk3.f), 1f), c3 -> content3(content, padding, c3));
            content2(bottomBar, c2);
            content2(snackbar, c2);
            content2(fab, c2);
        }));
    }

    /** TopAppBar: a Row with the navigation icon, the title (filling) and the actions. */
    public static void topAppBar(Object composer, Object title, Object modifier, Object navigationIcon, Object actions) {
        ki0 s = colors(composer);
        ek3 m = padding(background(fillMaxWidth(mod(modifier)), s.p, 0f), 4f, 8f);
        Emit.row(composer, m, c -> withContentColor(c, s.q, c2 -> {
            content2(navigationIcon, c2);
            Emit.box(c2, padding(weight(bk3.f, 1f), 12f, 0f), c3 -> content2(title, c3));
            content3(actions, ROW_SCOPE, c2);
        }));
    }

    /** AlertDialog, shown in place: a Column card with the title, the text and a Row of the buttons. */
    public static void alertDialog(Object composer, Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text) {
        ki0 s = colors(composer);
        ek3 m = androidx.compose.foundation.layout.a.l(background(fillMaxWidth(mod(modifier)), s.F, 28f), 24f);
        dismissOnBack(composer, onDismiss);
        Emit.column(composer, m, c -> {
            withContentColor(c, s.q, c2 -> content2(title, c2));
            withContentColor(c, s.s, c2 -> content2(text, c2));
            Emit.row(c, bk3.f, c2 -> {
                content2(dismiss, c2);
                content2(confirm, c2);
            });
        });
    }

    /** ProvideTextStyle(style) { content }: texts inside without a style of their own take it. */
    public static void provideTextStyle(Object composer, Object style, Object content) {
        Emit.provide(composer, LOCAL_TEXT_STYLE, style, c -> content2(content, c));
    }

    /** The text style here: the provided one, else the typography's body style. */
    public static Object textStyle(Object composer) {
        Object style = Emit.consume(composer, LOCAL_TEXT_STYLE);
        return style != null ? style : typography(composer).k;
    }

    /** A dialog's back press runs its onDismissRequest. */
    static void dismissOnBack(Object composer, Object onDismiss) {
        Emit.backHandler(composer, onDismiss instanceof Function0, () -> ((Function0) onDismiss).invoke());
    }

    /** ModalBottomSheet / Dialog, shown in place: a Column sheet with the content. */
    public static void sheet(Object composer, Object onDismiss, Object modifier, Object content) {
        ki0 s = colors(composer);
        ek3 m = androidx.compose.foundation.layout.a.l(background(fillMaxWidth(mod(modifier)), s.G, 28f), 16f);
        dismissOnBack(composer, onDismiss);
        Emit.column(composer, m, c -> withContentColor(c, s.q, c2 -> content3(content, COLUMN_SCOPE, c2)));
    }

    /** OutlinedTextField: a Column with the label, a Row of the icons around an EditText, and the supporting text. */
    public static void outlinedTextField(Object composer, String value, Object onValueChange, Object modifier, boolean enabled,
                                         Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                                         Object supportingText, boolean isError, boolean singleLine) {
        ki0 s = colors(composer);
        Emit.column(composer, mod(modifier), c -> {
            withContentColor(c, isError ? s.w : s.s, c2 -> content2(label, c2));
            Emit.row(c, fillMaxWidth(bk3.f), c2 -> {
                content2(leadingIcon, c2);
                Emit.textField(c2, weight(bk3.f, 1f), value, onValueChange instanceof Function1 ? (Function1) onValueChange : null,
                        enabled, singleLine, textStyle);
                content2(trailingIcon, c2);
            });
            if (value == null || value.isEmpty()) {
                withContentColor(c, s.s, c2 -> content2(placeholder, c2));
            }
            withContentColor(c, isError ? s.w : s.s, c2 -> content2(supportingText, c2));
        });
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, content): when expanded, a Column of its items in place (back dismisses it). */
    public static void dropdownMenu(Object composer, boolean expanded, Object onDismiss, Object modifier, Object content) {
        unnamed.qr1 c = (unnamed.qr1) composer;
        c.a0(0x4d656e75);
        if (expanded) {
            dismissOnBack(c, onDismiss);
            ki0 s = colors(c);
            Emit.column(c, background(mod(modifier), s.F, 4f), c2 -> withContentColor(c2, s.q, c3 -> content3(content, COLUMN_SCOPE, c3)));
        }
        c.p(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled): a clickable Row. */
    public static void menuItem(Object composer, Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
                                boolean enabled) {
        ek3 m = padding(clickable(fillMaxWidth(mod(modifier)), enabled, onClick), 12f, 8f);
        Emit.row(composer, m, c -> {
            content2(leadingIcon, c);
            Emit.box(c, weight(bk3.f, 1f), c2 -> content2(text, c2));
            content2(trailingIcon, c);
        });
    }

    /** Switch or Checkbox. */
    public static void toggle(Object composer, boolean checkbox, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        ki0 s = colors(composer);
        long color = !enabled ? disabled(s.q, 0.38f) : checked ? s.a : s.A;
        Emit.widget(composer, new Widgets.Toggle(checkbox, checked, enabled,
                onCheckedChange instanceof Function1 ? (Function1) onCheckedChange : null, color), mod(modifier));
    }

    /** HorizontalDivider. */
    public static void divider(Object composer, Object modifier) {
        Emit.widget(composer, new Widgets.Line(colors(composer).B, 1f), fillMaxWidth(mod(modifier)));
    }

    /** HorizontalDivider(modifier, thickness, color); an Unspecified colour or no thickness takes the default. */
    public static void divider(Object composer, Object modifier, float thickness, long color) {
        long c = bi0.isSpecified(color) && color != 0L ? color : colors(composer).B;
        Emit.widget(composer, new Widgets.Line(c, Float.isNaN(thickness) || thickness <= 0f ? 1f : thickness), fillMaxWidth(mod(modifier)));
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provideAll(Object composer, unnamed.ProvidedValue[] values, Object content) {
        unnamed.qr1 c = (unnamed.qr1) composer;
        c.startProviders(values);
        content2(content, c);
        c.endProviders();
    }

    /** LinearProgressIndicator (NaN progress: indeterminate). */
    public static void progress(Object composer, float progress, Object modifier) {
        Emit.widget(composer, new Widgets.Progress(progress, colors(composer).a), mod(modifier));
    }

    /** Icon: one placeholder shape in the tint (default: the content colour). */
    public static void icon(Object composer, Object icon, String description, Object modifier, long tint) {
        long color = bi0.isSpecified(tint) && tint != 0L ? tint : contentColor(composer);
        Emit.widget(composer, new Widgets.Icon(icon, description, color), mod(modifier));
    }

    /** A text in the current content colour (or color). */
    public static void text(Object composer, String text, Object modifier, long color) {
        Emit.text(composer, text, mod(modifier), color, null);
    }

    /** A notice banner: a Row with the icon text, the message and an optional action button. */
    public static void banner(Object composer, String message, Object modifier, String icon, String actionLabel, Object onAction) {
        ki0 s = colors(composer);
        long bg = icon != null ? s.y : s.h;
        long fg = icon != null ? s.z : s.i;
        ek3 m = padding(background(fillMaxWidth(mod(modifier)), bg, 12f), 12f, 8f);
        Emit.row(composer, m, c -> withContentColor(c, fg, c2 -> {
            if (icon != null) {
                Emit.text(c2, icon, padding(bk3.f, 4f, 0f), bi0.g, null);
            }
            Emit.text(c2, message, weight(bk3.f, 1f), bi0.g, null);
            if (actionLabel != null) {
                textButton(c2, onAction, null, true, null, new Word(actionLabel));
            }
        }));
    }

    /** A column of content (FlowRow shown as one item a line). */
    public static void column(Object composer, Object modifier, Object content) {
        Emit.column(composer, mod(modifier), c -> content3(content, ROW_SCOPE, c));
    }

    /** A box around content. */
    public static void box(Object composer, Object modifier, Object content) {
        Emit.box(composer, mod(modifier), c -> content2(content, c));
    }
}
