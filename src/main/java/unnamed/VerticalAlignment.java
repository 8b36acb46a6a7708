/*
 * Vertical placement that positions content of height i inside the low 32-bit half of j, keeping
 * it margin away from both edges. Equality uses the alignment and margin, and the hash uses the
 * alignment's bias and the margin.
 */
package unnamed;

public final class VerticalAlignment implements VerticalPlacement {
    public final qs alignment;
    public final int margin;

    public VerticalAlignment(qs alignment, int i) {
        this.alignment = alignment;
        this.margin = i;
    }

    @Override
    public final int position(AnchorRect anchorBounds, long j, int i) {
        // Content that cannot fit inside the margins is centred instead: height 100, content 96
        // and margin 4 give 96 >= 92, so the position is round(4/2) = 2. Otherwise the aligned
        // offset is clamped to [margin, height - margin - content], which is [4, 46] for content
        // 50.
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        return i >= i2 - (i3 * 2) ? Math.round((1 * (i2 - i)) / 2.0f) : RangeUtils.coerceIn(this.alignment.align(i, i2), i3, (i2 - i3) - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalAlignment) {
                VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
                if (this.alignment.equals(verticalAlignment.alignment) && this.margin == verticalAlignment.margin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the bias hash times 31 with the margin hash.
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return FormatUtils.appendAndFinish(sb, this.margin, ')');
    }
}
