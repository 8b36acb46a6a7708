// Stand-in (Compose renderer): what the renderer reads of an Arrangement (Row/Column main-axis placement).
package standin.compose;

import android.view.Gravity;

public interface Arrangement extends unnamed.VerticalArrangement, unnamed.xl {
    /** Space between children in dp. */
    default float spacing() {
        return 0f;
    }

    /** Bias along the main axis: -1 start, 0 center, 1 end. */
    default float bias() {
        return -1f;
    }

    /** Arrangement.Start/Top, Center, End/Bottom and spacedBy-like ones as plain values. */
    final class Of implements Arrangement, unnamed.ib {
        public static final Of START = new Of(-1f, 0f);
        public static final Of CENTER = new Of(0f, 0f);
        public static final Of END = new Of(1f, 0f);

        private final float bias;
        private final float spacing;

        public Of(float bias, float spacing) {
            this.bias = bias;
            this.spacing = spacing;
        }

        @Override
        public float spacing() {
            return spacing;
        }

        @Override
        public float bias() {
            return bias;
        }
    }

    static int horizontalGravity(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    static int verticalGravity(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}
