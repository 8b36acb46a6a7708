// Stand-in (Compose renderer): the modifier elements the factories make (padding, size, align, background, clicks...).
package standin.compose;

import kotlin.jvm.functions.Function0;

public final class Elements {
    private Elements() {
    }

    /** The scroll state of a scroll the plain views do not perform (always at 0). */
    public static final Object NO_SCROLL = new Object() {
        @Override
        public String toString() {
            return "ScrollState(0)";
        }
    };

    /** Padding in dp on each side. */
    public static final class Padding extends ModifierImpl {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Size bounds in dp; NaN leaves a bound open. */
    public static final class Size extends ModifierImpl {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public Size(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    /** The alignment of a child inside its Box, Row or Column (an rs, qs or ps). */
    public static final class Align extends ModifierImpl {
        public final Object alignment;

        public Align(Object alignment) {
            this.alignment = alignment;
        }
    }

    public static final class Offset extends ModifierImpl {
        public final float x;
        public final float y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class Background extends ModifierImpl {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    /** A click handler: clickable, combinedClickable, a tap from pointer input. */
    public static final class Clickable extends ModifierImpl {
        public final boolean enabled;
        public final String label;
        public final Function0 onClick;
        public final Function0 onLongClick;

        public Clickable(boolean enabled, String label, Function0 onClick, Function0 onLongClick) {
            this.enabled = enabled;
            this.label = label;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }
    }

    public static final class LayoutId extends ModifierImpl {
        public final Object id;

        public LayoutId(Object id) {
            this.id = id;
        }
    }

    /** A modifier with no effect on the plain views (drawing, semantics, scroll...); it keeps what it was. */
    public static final class Inert extends ModifierImpl {
        public final String what;
        public final Object value;

        public Inert(String what, Object value) {
            this.what = what;
            this.value = value;
        }

        @Override
        public String toString() {
            return what;
        }
    }
}
