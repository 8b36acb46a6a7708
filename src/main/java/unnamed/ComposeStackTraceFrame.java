/*
 * Holds one frame as a group key plus an optional group offset, with value equality. The
 * constructor drops its sourceInfo argument, so equals, hashCode and toString all treat that part
 * as null, and only the key and the offset tell two frames apart.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, lf3 sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComposeStackTraceFrame)) return false;

        ComposeStackTraceFrame that = (ComposeStackTraceFrame) o;
        if (groupKey != that.groupKey) return false;

        // sourceInfo is always null, so only groupOffset is compared
        return la2.B0(null, null) &&
                la2.B0(groupOffset, that.groupOffset);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(groupKey);
        // The constant 0 fills the slot a null source info would take, so two frames that are
        // equal always hash the same.
        hash = hash * 31 + 0;
        hash = hash * 31 + (groupOffset != null ? groupOffset.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + groupKey +
                ", sourceInfo=" + null +
                ", groupOffset=" + groupOffset + ")";
    }
}
