// Stand-in (Compose renderer): emitting layout nodes (Row, Column, Box, Spacer, Text, text field, image) through the composer.
package standin.compose;

import kotlin.jvm.functions.Function1;
import unnamed.ek3;
import unnamed.hm0;

/**
 * Each call emits one node the way the tree's inlined Layout bodies do: start the node (create it
 * when inserting), set its measure policy and modifier, emit the children, end the node.
 */
public final class Layouts {
    private Layouts() {
    }

    /** Children content: emits the node's children with the composer. */
    public interface Content {
        void render(Object composer);
    }

    public static void node(Object composer, Object measurePolicy, ek3 modifier, Content content) {
        NodeComposer c = (NodeComposer) composer;
        c.startNode(hm0.b);
        c.setNode(hm0.f, measurePolicy);
        c.setNode(hm0.d, unnamed.aj0.W(composer, modifier));
        if (content != null) {
            content.render(composer);
        }
        c.endNode();
    }

    public static void row(Object composer, ek3 modifier, Object arrangement, unnamed.qs alignment, Content content) {
        node(composer, new unnamed.wr4(arrangement, alignment), modifier, content);
    }

    public static void column(Object composer, ek3 modifier, Object arrangement, Object alignment, Content content) {
        node(composer, new unnamed.vi0(arrangement, alignment), modifier, content);
    }

    public static void box(Object composer, ek3 modifier, unnamed.rs alignment, Content content) {
        node(composer, unnamed.rv.d(alignment != null ? alignment : unnamed.us4.k, false), modifier, content);
    }

    /** A leaf node shown as the widget's view. */
    public static void widget(Object composer, UiNode.Widget widget, ek3 modifier) {
        node(composer, widget, modifier, null);
    }

    public static void spacer(Object composer, ek3 modifier) {
        node(composer, Widgets.Empty.INSTANCE, modifier, null);
    }

    /** Text with the R8-pruned parameters of Material's Text (see km5.b). */
    public static void text(Object composer, CharSequence text, ek3 modifier, long color, long fontSize, Object fontWeight,
                            Object textAlign, int maxLines, Object style) {
        NodeComposer c = (NodeComposer) composer;
        c.startGroup(TEXT_KEY);
        widget(composer, new Widgets.Text(text, color, fontSize, fontWeight, textAlign, maxLines, style), modifier);
        c.endGroup();
    }

    /** A text field as an EditText: value shown, each edit handed to onValueChange (through wrap, if given). */
    public static void textField(Object composer, ek3 modifier, String value, Function1 onValueChange, Function1 wrap,
                                 boolean enabled, boolean singleLine, CharSequence hint, Object style) {
        widget(composer, new Widgets.Field(value, onValueChange, wrap, enabled, singleLine, hint, style), modifier);
    }

    /** An image or icon as a placeholder shape. */
    public static void image(Object composer, Object image, String description, ek3 modifier, long tint, int shape) {
        widget(composer, new Widgets.Image(image, description, tint, shape), modifier);
    }

    static final int TEXT_KEY = 0x54657874;
}
