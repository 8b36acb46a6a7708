/*
 * An immutable selection made of start and end anchors plus whether the handles are crossed. It
 * has value equality over all three, a copy helper that can reuse either anchor, and a toString
 * that prints it as Selection(...).
 */
package unnamed;

public final class Selection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection2(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Bits 1 and 2 of mask take start and end from the given selection instead of the arguments.
    public static Selection2 copy(Selection2 selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        // The ternaries read selection only when a bit is set, so with mask 0 selection is never
        // touched and may be null. For example, mask 3 keeps both anchors and changes only
        // handlesCrossed.
        SelectionAnchor newStart = (mask & 1) != 0 ? selection.start : start;
        SelectionAnchor newEnd = (mask & 2) != 0 ? selection.end : end;
        // handlesCrossed always comes from the argument; no mask bit keeps the old value.
        return new Selection2(newStart, newEnd, handlesCrossed);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection2)) {
            return false;
        }
        Selection2 selection2 = (Selection2) other;
        if (!ComposeUiHelpers2.objectsEqual(this.start, selection2.start)) {
            return false;
        }
        if (ComposeUiHelpers2.objectsEqual(this.end, selection2.end)) {
            return this.handlesCrossed == selection2.handlesCrossed;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines start, then end, multiplying by 31 each step, then adds the flag's hash. Both
        // anchors must be non-null or this throws.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
