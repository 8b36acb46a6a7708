/*
 * Keeps per-type inset data for ten type bits, 1 up to 512, filling the rect caches from the
 * snapshot's provider at construction and storing each type at the index InsetTypes.bitIndex
 * gives. Callers record values with setInsets and then call applyInsets. applyInsets sends the
 * union of the first two slots to setSystemInsets, taking provider values for any that are
 * missing, and passes stored type-16, 32 and 64 values to hooks that subclasses can override. The
 * constructor calls the overridable initRects, so a subclass override runs before that subclass's
 * own fields are set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsHelper {
    public InsetsValue[] insets;
    public final InsetsSnapshot state;

    public final Rect[][] rectsByType = new Rect[10][];
    public final Rect[][] altRectsByType = new Rect[10][];

    public abstract InsetsSnapshot getState();

    public abstract void onInsetsChanged(InsetsValue insetsValue);

    public abstract void setSystemInsets(InsetsValue insetsValue);

    public InsetsHelper() {
        this(new InsetsSnapshot((InsetsSnapshot) null));
    }

    public InsetsHelper(InsetsSnapshot state) {
        this.state = state;
        initRects(state);
    }

    public void initRects(InsetsSnapshot state) {
        int type = 1;
        // Doubling from 1 visits the ten bits 1, 2, 4 ... 512 once each.
        while (type <= 512) {
            List rects = state.provider.rectsFor(type);
            Rect[][] byType = this.rectsByType;
            int idx = InsetTypes.bitIndex(type);
            Object[] array = rects.toArray(new Rect[rects.size()]);
            byType[idx] = (Rect[]) array;
            // Type 8 has no alternative rects.
            if (type != 8) {
                List altRects = state.provider.altRectsFor(type);
                Rect[][] altByType = this.altRectsByType;
                Object[] array2 = altRects.toArray(new Rect[altRects.size()]);
                altByType[idx] = (Rect[]) array2;
            }
            type <<= 1;
        }
    }

    public void setInsets(int type, InsetsValue insets) {
        // Created on first use; until then applyInsets does nothing.
        if (this.insets == null) {
            this.insets = new InsetsValue[10];
        }
        // A mask with several bits stores the same value in each matching slot, so type 3 fills
        // the slots for bits 1 and 2.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & type) != 0) {
                this.insets[InsetTypes.bitIndex(i)] = insets;
            }
        }
    }

    public final void applyInsets() {
        InsetsValue[] values = this.insets;
        if (values != null) {
            InsetsValue first = values[0];
            InsetsValue second = values[1];
            if (second == null) {
                second = this.state.provider.insetFor(2);
            }
            // If only the second slot is set, the provider's type-1 inset is unioned with it; if
            // neither is set, both sides come from the provider.
            setSystemInsets(first != null ? InsetsValue.union(first, second) : InsetsValue.union(this.state.provider.insetFor(1), second));
            InsetsValue[] latest = this.insets;
            InsetsValue top = latest[InsetTypes.bitIndex(16)];
            if (top != null) {
                onTopInset(top);
            }
            InsetsValue right = latest[InsetTypes.bitIndex(32)];
            if (right != null) {
                onRightInset(right);
            }
            InsetsValue left = latest[InsetTypes.bitIndex(64)];
            if (left != null) {
                onLeftInset(left);
            }
        }
    }

    /**
     * Empty by default; applyInsets calls these hooks only with non-null values.
     */
    public void onTopInset(InsetsValue insets) {
    }

    public void onRightInset(InsetsValue insets) {
    }

    public void onLeftInset(InsetsValue insets) {
    }
}
