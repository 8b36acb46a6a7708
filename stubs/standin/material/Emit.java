// Stand-in machinery (Material layer): what the Material components need of the composer and the layout nodes, in one place.
package standin.material;

import standin.compose.Layouts;

import unnamed.ek3;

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
                style != null ? style : Material.typography(composer).k);
    }

    /** A new composition local with a default value. */
    public static Object newLocal(Object defaultValue) {
        return new Object[]{defaultValue};
    }

    /** The current value of a composition local. */
    public static Object consume(Object composer, Object local) {
        throw waiting();
    }

    /** Renders children with local set to value. */
    public static void provide(Object composer, Object local, Object value, Children children) {
        throw waiting();
    }

    /** Renders children in a group keyed by key (so each key keeps its own remembered state). */
    public static void key(Object composer, Object key, Children children) {
        throw waiting();
    }

    /** Remembers the value init gives on first composition here. */
    public static Object remember(Object composer, java.util.function.Supplier<Object> init) {
        throw waiting();
    }

    /** A Runnable that recomposes the current scope when run (for a change the snapshot system does not see). */
    public static Runnable invalidator(Object composer) {
        throw waiting();
    }

    /** While composed and enabled, the system back press runs onBack instead of closing the activity. */
    public static void backHandler(Object composer, boolean enabled, Runnable onBack) {
        throw waiting();
    }

    private static UnsupportedOperationException waiting() {
        return new UnsupportedOperationException("the composer (ui-run) is not there yet");
    }
}
