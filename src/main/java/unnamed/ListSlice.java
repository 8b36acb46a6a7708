/*
 * Read-only view of a contiguous range of an ImmutableListBase that maps each index through a
 * fixed offset and does not copy elements.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends BaseList {
    public final ImmutableListBase source;
    public final int length;
    public final int offset;

    public ListSlice(ImmutableListBase immutableListBase, int fromIndex, int toIndex) {
        super(0);
        this.source = immutableListBase;
        this.offset = fromIndex;
        // The range is checked against the source size before length is set; for example,
        // fromIndex 2 and toIndex 5 give length 3, covering source indices 2 to 4.
        CommonUtils.checkRange(fromIndex, toIndex, immutableListBase.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        CommonUtils.checkIndex(i, this.length);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CommonUtils.checkRange(fromIndex, toIndex, this.length);
        // A slice of a slice points at the same source and adds the offsets together, so views
        // never chain.
        return new ListSlice(this.source, this.offset + fromIndex, this.offset + toIndex);
    }
}
