// Stand-in machinery (Material layer): what the Material components need of the composer and the layout nodes, in one place.
package standin.material;

import standin.compose.Layouts;

import unnamed.ek3;
import unnamed.qr1;

/**
 * The Material components emit their nodes and read their locals only through these calls, so
 * the components stay plain: a Row/Column/Box node with a modifier and children, a widget node
 * (a view the component makes), a text node, and a local read/provide.
 */
public final class Emit {
    private Emit() {
    }

    /** Children content: renders the node's children with the composer. */
    public interface Children {
        void render(Object composer);
    }

    public static void row(Object composer, ek3 modifier, Children children) {
        Layouts.row(composer, modifier, standin.compose.Arrangement.Of.START, unnamed.us4.u, children::render);
    }

    public static void column(Object composer, ek3 modifier, Children children) {
        Layouts.column(composer, modifier, standin.compose.Arrangement.Of.START, unnamed.us4.w, children::render);
    }

    public static void box(Object composer, ek3 modifier, Children children) {
        Layouts.box(composer, modifier, null, children::render);
    }

    /** A node whose view the widget makes and updates (no children). */
    public static void widget(Object composer, standin.compose.UiNode.Widget widget, ek3 modifier) {
        Layouts.widget(composer, widget, modifier);
    }

    /** A text node: text in color (packed, see bi0; Unspecified = the content colour) and style (a TextStyle or null). */
    public static void text(Object composer, String text, ek3 modifier, long color, Object style) {
        long c = unnamed.bi0.isSpecified(color) ? color : Material.contentColor(composer);
        Layouts.text(composer, text, modifier != null ? modifier : unnamed.bk3.f, c, 0L, null, null, Integer.MAX_VALUE,
                style != null ? style : Material.textStyle(composer));
    }

    /** An outlined text field (an EditText): each edit goes to onValueChange as the new String. */
    public static void textField(Object composer, ek3 modifier, String value, kotlin.jvm.functions.Function1 onValueChange,
                                 boolean enabled, boolean singleLine, Object style) {
        Layouts.textField(composer, modifier, value, onValueChange, null, enabled, singleLine, null, style);
    }

    /** A new composition local with a default value. */
    public static unnamed.CompositionLocal newLocal(Object defaultValue) {
        return new unnamed.CompositionLocal(defaultValue);
    }

    /** The current value of a composition local. */
    public static Object consume(Object composer, Object local) {
        return ((qr1) composer).j((unnamed.LocalKey) local);
    }

    /** Renders children with local set to value. */
    public static void provide(Object composer, Object local, Object value, Children children) {
        qr1 c = (qr1) composer;
        c.startProviders(new unnamed.ProvidedValue[]{((unnamed.CompositionLocal) local).provides(value)});
        children.render(c);
        c.endProviders();
    }

    /** Renders children in a group keyed by key (so each key keeps its own remembered state). */
    public static void key(Object composer, Object key, Children children) {
        qr1 c = (qr1) composer;
        c.Y(KEY_GROUP, key);
        children.render(c);
        c.p(false);
    }

    /** Remembers the value init gives on first composition here. */
    public static Object remember(Object composer, java.util.function.Supplier<Object> init) {
        return standin.compose.Effects.remember((qr1) composer, new Object[0], init::get);
    }

    /** A Runnable that recomposes the current scope when run (for a change the snapshot system does not see). */
    public static Runnable invalidator(Object composer) {
        unnamed.tj4 scope = ((qr1) composer).currentScope();
        return scope != null ? scope::invalidate : ((qr1) composer)::invalidateAll;
    }

    /** While composed and enabled, the system back press runs onBack instead of closing the activity. */
    public static void backHandler(Object composer, boolean enabled, Runnable onBack) {
        qr1 c = (qr1) composer;
        Object owner = c.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        BackCallback callback = (BackCallback) standin.compose.Effects.remember(c, new Object[0], () -> new BackCallback(onBack,
                owner instanceof androidx.activity.OnBackPressedDispatcherOwner ? (androidx.activity.OnBackPressedDispatcherOwner) owner : null));
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    private static final int KEY_GROUP = 0x454d4b;

    /** The back callback of a backHandler: registered with the activity's dispatcher while remembered. */
    static final class BackCallback extends androidx.activity.OnBackPressedCallback implements unnamed.ScopeObserver {
        Runnable onBack;
        final androidx.activity.OnBackPressedDispatcherOwner owner;

        BackCallback(Runnable onBack, androidx.activity.OnBackPressedDispatcherOwner owner) {
            super(false);
            this.onBack = onBack;
            this.owner = owner;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.run();
        }

        @Override
        public void onRemembered() {
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }
    }

}
