/*
 * Pools 8192-byte segments in a power-of-two array of buckets, each a linked stack chosen by the
 * current thread's id. A bucket is claimed by swapping in emptySegment as a marker, so a thread
 * that finds the marker allocates or drops a segment instead of waiting. The head's limit field
 * holds the stack's total pooled bytes, capped at 65536.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment emptySegment;
    public static final int lockMask;
    public static final AtomicReference[] hashBuckets;

    static {
        Segment segment = new Segment(new byte[0], 0, 0, false, false);
        emptySegment = segment;
        // The bucket count is the highest power of two not above twice the processor count minus
        // one: 4 processors give highestOneBit(7) = 4, and one processor gives 1. lockMask holds
        // that count, and indexes mask with it minus one.
        int processors = Runtime.getRuntime().availableProcessors() * 2;
        int bucketCount = Integer.highestOneBit(processors - 1);
        lockMask = bucketCount;
        AtomicReference[] buckets = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            buckets[i] = new AtomicReference<>();
        }
        hashBuckets = buckets;
    }

    /**
     * Only an unlinked segment may be returned, and shared ones are dropped. When the head already
     * totals 65536 bytes (eight segments) the segment is dropped. Otherwise it is pushed with pos
     * reset and limit set to the previous total plus 8192.
     */
    public static final void recycle(Segment segment) {
        if (segment.next == null && segment.prev == null) {
            if (segment.shared) {
                return;
            }
            int id = (int) (Thread.currentThread().getId() & (lockMask - 1L));
            AtomicReference atomicReference = hashBuckets[id];
            Segment lock = emptySegment;
            Segment first = (Segment) atomicReference.getAndSet(lock);
            if (first == lock) {
                return;
            }
            int limit = first != null ? first.limit : 0;
            if (limit >= 65536) {
                atomicReference.set(first);
                return;
            }
            segment.next = first;
            segment.pos = 0;
            segment.limit = limit + 8192;
            atomicReference.set(segment);
            return;
        }
        Errors.fail("Failed requirement.");
    }

    public static final Segment take() {
        int id = (int) (Thread.currentThread().getId() & (lockMask - 1L));
        AtomicReference atomicReference = hashBuckets[id];
        Segment segment = (Segment) atomicReference.getAndSet(emptySegment);
        if (segment == emptySegment) {
            return new Segment();
        }
        if (segment == null) {
            // The swap left the marker in the bucket, so the empty state has to be put back.
            atomicReference.set(null);
            return new Segment();
        }
        // Pops the head and resets its limit, which held the running total, to 0 for use.
        atomicReference.set(segment.next);
        segment.next = null;
        segment.limit = 0;
        return segment;
    }

    /**
     * The pooled unit: 8192 bytes of data, read from pos up to limit. A shared segment's bytes are
     * also held elsewhere, and owner says whether this segment may write them. It is kept apart
     * from the package's Segment value type, which has none of these members.
     */
    public static final class Segment {
        public final byte[] data;
        public int pos;
        public int limit;
        public boolean shared;
        public boolean owner;
        public Segment next;
        public Segment prev;

        public Segment() {
            this(new byte[8192], 0, 0, false, true);
        }

        public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
            this.shared = shared;
            this.owner = owner;
        }
    }
}
