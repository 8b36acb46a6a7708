/*
 * A layout modifier that measures its content with constraints rebuilt from the incoming ones,
 * with Integer.MAX_VALUE passed as the last bound. It then reports the smaller of the measured
 * height and a limit read from the incoming constraints, so its height can be less than the
 * content's. Its equals and hashCode cover the same four fields, which keeps equal modifiers
 * hashing alike.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements nh2 {
    public final qk5 scrollerPosition;

    public VerticalScrollLayoutModifier(qk5 scrollerPosition, int cursorOffset, mq5 transformedText, fq1 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
    public final int cursorOffset;
    public final mq5 transformedText;
    public final fq1 textLayoutResultProvider;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition is compared by reference, so two modifiers over distinct but equal
        // positions are unequal. The other fields use value comparison.
        return this.scrollerPosition == other.scrollerPosition && this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && la2.B0(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    @Override
    public final q83 h(r83 layoutScope, k83 intrinsicMeasureScope, long constraints) {
        r84 placeable = intrinsicMeasureScope.d(lo0.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // For example, content measured at 800 with a limit of 300 reports a height of 300, while
        // content at 200 keeps 200.
        int height = Math.min(placeable.g, lo0.g(constraints));
        // The width is the content's own width, and the clipped height, this modifier and the
        // measured content are passed on into the layout result.
        return layoutScope.t0(placeable.f, height, kd1.f, new z5(layoutScope, this, placeable, height, 3));
    }

    public final int hashCode() {
        // Folds the fields with factor 31 in the order scrollerPosition, cursorOffset,
        // transformedText and textLayoutResultProvider.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
