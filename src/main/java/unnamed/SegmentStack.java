/*
 * Keeps a growable int array and a size counter for two uses. The first is a plain stack through
 * push, pop, peekOr, pushTriple and pushQuad, where size counts ints. The second is a list of edit
 * segments through addSegment and reduce, where each segment is three ints (start, width, new
 * length) and size counts segments. reduce maps an index through every recorded segment to the
 * range it can reach, calling evaluateSegment for each step; TableInfoReader.packRange keeps start
 * and end together in one long.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentStack {
    public int[] data;
    public int size;

    public SegmentStack(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Kind 2 starts with 30 ints and every other kind with 10; the boolean is ignored.
     */
    public SegmentStack(int kind, boolean unused) {
        switch (kind) {
            case 2:
                data = new int[30];
                break;
            default:
                data = new int[10];
                break;
        }
    }

    // Returns the packed start and end that the index maps to across one segment.
    public static long evaluateSegment(boolean reverse, int index, int start, int width, int shift) {
        // Forward mode treats shift as the removed length and width as the inserted length;
        // reverse mode swaps the two.
        int removed = reverse ? width : shift;
        int inserted = reverse ? shift : width;
        if (index < start) {
            return TableInfoReader.packRange(index, index);
        }
        // At start, an insertion with nothing removed maps to the whole inserted range, while a
        // replacement collapses to start.
        if (index == start) {
            if (removed == 0) {
                return TableInfoReader.packRange(start, start + inserted);
            }
            return TableInfoReader.packRange(start, start);
        }
        // Indices inside the removed span collapse to the inserted range, or to start when nothing
        // was inserted; for example, start 4, removed 5 and inserted 2 map index 6 to [4, 6].
        if (index < start + removed) {
            if (inserted == 0) {
                return TableInfoReader.packRange(start, start);
            }
            return TableInfoReader.packRange(start, start + inserted);
        }
        // Indices past the span move by inserted minus removed: with the same segment, 12 maps to
        // 12 - 5 + 2 = 9.
        int shifted = (index - removed) + inserted;
        return TableInfoReader.packRange(shifted, shifted);
    }

    public long reduce(int index, boolean reverse) {
        int[] data = this.data;
        int size = this.size;
        int first = index;
        int last = index;
        if (size >= 0) {
            // Forward mode walks segments from newest to oldest and reverse mode from oldest to
            // newest; after each step, first and last widen to cover both mapped ranges, read back
            // from the high and low 32 bits.
            if (!reverse) {
                for (int segment = size - 1; -1 < segment; segment--) {
                    int offset = segment * 3;
                    int start = data[offset];
                    int width = data[offset + 1];
                    int shift = data[offset + 2];
                    long firstRange = evaluateSegment(reverse, first, start, width, shift);
                    long lastRange = evaluateSegment(reverse, last, start, width, shift);
                    int marker = zm5.c;
                    int firstStart = (int) (firstRange >> 32);
                    int lastStart = (int) (lastRange >> 32);
                    first = Math.min(firstStart, lastStart);
                    int firstEnd = (int) (firstRange & 0xFFFFFFFFL);
                    int lastEnd = (int) (lastRange & 0xFFFFFFFFL);
                    last = Math.max(firstEnd, lastEnd);
                }
            } else {
                for (int segment = 0; segment < size; segment++) {
                    int offset = segment * 3;
                    int start = data[offset];
                    int width = data[offset + 1];
                    int shift = data[offset + 2];
                    long firstRange = evaluateSegment(reverse, first, start, width, shift);
                    long lastRange = evaluateSegment(reverse, last, start, width, shift);
                    int marker = zm5.c;
                    int firstStart = (int) (firstRange >> 32);
                    int lastStart = (int) (lastRange >> 32);
                    first = Math.min(firstStart, lastStart);
                    int firstEnd = (int) (firstRange & 0xFFFFFFFFL);
                    int lastEnd = (int) (lastRange & 0xFFFFFFFFL);
                    last = Math.max(firstEnd, lastEnd);
                }
            }
        }
        return TableInfoReader.packRange(first, last);
    }

    public int peekOr(int fallback) {
        int last = size - 1;
        return last >= 0 ? data[last] : fallback;
    }

    public int pop() {
        // Callers must ensure size is positive; on an empty stack data[-1] throws
        // ArrayIndexOutOfBoundsException.
        return data[--size];
    }

    public void push(int value) {
        int[] data = this.data;
        if (size >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[size++] = value;
    }

    public void pushTriple(int start, int end, int shift) {
        int size = this.size;
        int[] data = this.data;
        int next = size + 3;
        // The array is doubled once, so 10 ints with size 8 become 20 before the three values are
        // written; start and end are stored already offset by shift.
        if (next >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[size] = start + shift;
        data[size + 1] = end + shift;
        data[size + 2] = shift;
        this.size = next;
    }

    public void pushQuad(int first, int second, int third, int fourth) {
        int size = this.size;
        int[] data = this.data;
        int next = size + 4;
        if (next >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[size] = first;
        data[size + 1] = second;
        data[size + 2] = third;
        data[size + 3] = fourth;
        this.size = next;
    }

    public void sortRange(int lo, int hi) {
        if (lo >= hi) {
            return;
        }
        // Partitions the segments at int offsets lo to hi inclusive, with the segment at hi as the
        // pivot, ordered by first int and then by second; boundary tracks the last segment placed
        // before the pivot.
        int boundary = lo - 3;
        for (int cursor = lo; cursor < hi; cursor += 3) {
            int[] data = this.data;
            int key = data[cursor];
            int pivot = data[hi];
            if (key < pivot || (key == pivot && data[cursor + 1] <= data[hi + 1])) {
                boundary += 3;
                swapSegment(boundary, cursor);
            }
        }
        swapSegment(boundary + 3, hi);
        sortRange(lo, boundary);
        // Position boundary + 3 now holds the pivot, so the right half begins one segment later,
        // at boundary + 6.
        int p = boundary + 6;
        sortRange(p, hi);
    }

    public void addSegment(int start, int other, int newLen) {
        if (newLen < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected newLen to be \u2265 0, was ");
            sb.append(newLen);
            l72.a(sb.toString());
        }
        int start2 = Math.min(start, other);
        int end = Math.max(start, other);
        int w = end - start2;
        // A width of 0 or 1 replaced by the same length maps every index to itself in
        // evaluateSegment, so such a segment is not recorded.
        if (w < 2 && w == newLen) {
            return;
        }
        int idx = this.size + 1;
        int[] data = this.data;
        // Capacity is counted in segments (length / 3); growth takes the larger of twice the
        // needed count and twice the current count, so 10 full segments grow to max(22, 20) = 22
        // segments, or 66 ints.
        if (idx > data.length / 3) {
            int doubledIdx = idx * 2;
            int doubledCapacity = (data.length / 3) * 2;
            int max = Math.max(doubledIdx, doubledCapacity);
            this.data = Arrays.copyOf(this.data, max * 3);
        }
        int offset = this.size * 3;
        int[] data2 = this.data;
        data2[offset] = start2;
        data2[offset + 1] = w;
        data2[offset + 2] = newLen;
        this.size = idx;
    }

    public void swapSegment(int i, int j) {
        int[] data = this.data;
        int temp = data[i];
        data[i] = data[j];
        data[j] = temp;
        int temp1 = data[i + 1];
        data[i + 1] = data[j + 1];
        data[j + 1] = temp1;
        int temp2 = data[i + 2];
        data[i + 2] = data[j + 2];
        data[j + 2] = temp2;
    }
}
