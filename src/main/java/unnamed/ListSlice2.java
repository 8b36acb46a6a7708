/*
 * A fixed-length view of a range of a BaseList that reads through to the source without copying.
 * Bounds are checked once against the source size when the view is made. get shifts the index by
 * offset, and subList builds a new view directly over the source.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice2 extends BaseList implements RandomAccess {
    public final int length;
    public final BaseList source;
    public final int offset;

    public ListSlice2(BaseList source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;

        int sourceSize = source.size();
        CryptoCborUtils.checkFromToIndex(offset, toIndex, sourceSize);

        // Example: offset 2 and toIndex 5 give length 3, and get(0) reads source.get(2).
        int sliceLen = toIndex - offset;
        this.length = sliceLen;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int len = this.length;
        if (index >= 0 && index < len) {
            int srcIndex = this.offset + index;
            return this.source.get(srcIndex);
        }
        // An out-of-range index throws with a message built from the index and the size.
        String indexMsg = StringUtils.format(index, len, "index: ", ", size: ");
        Errors.throwIndexError(indexMsg);
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Offsets are added rather than nesting views, so subList(1, 3) of that slice covers
        // source positions 3 to 5.
        CryptoCborUtils.checkFromToIndex(fromIndex, toIndex, this.length);

        BaseList src = this.source;
        int mergedFrom = this.offset + fromIndex;
        int mergedTo = this.offset + toIndex;
        return new ListSlice2(src, mergedFrom, mergedTo);
    }
}
