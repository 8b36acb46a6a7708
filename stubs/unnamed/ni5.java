// Stand-in: Compose's text field core node (its scroll across the visible text) under the renamed name ni5 (bundled library
// code): y the field's state (d().h the selection), C its scroll (C.a.g() the offset); Z0 keeps the cursor in view. The
// stand-in's text fields are EditTexts that scroll themselves; nothing makes one, and Z0's body is not in the tree.
package unnamed;

public abstract class ni5 extends ModifierNodeBase {
    public FieldState y;
    public Scroller C;

    public static void Z0(ni5 node, ea2 scope, int containerSize, int textSize, long selection, jh2 layoutDirection) {
        throw new UnsupportedOperationException("ni5.Z0: body not in the tree");
    }

    /** The field's visual text (d()), whose h is the selection. */
    public interface FieldState {
        VisualText d();
    }

    public static final class VisualText {
        public long h;
    }

    /** The scroll state holder (a.g() the offset). */
    public static final class Scroller {
        public ScrollOffset a;
    }

    public interface ScrollOffset {
        int g();
    }
}
