/*
 * Reads one entry of a vector in the CallHub's primary buffer table, chosen by index, and exposes
 * that entry's id and codepoint list. getAccessor positions a per-thread accessor at the entry on
 * each call, and getCodepoint and toString read fields relative to that position. Because every
 * instance on a thread shares one accessor, a value read through it must be used before the next
 * getAccessor call repositions it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CoverageTable {

    /**
     * One accessor per thread, reused by all instances to avoid allocating a new one on each read.
     */
    public static final ThreadLocal threadAccessor = new ThreadLocal();

    public volatile int initState = 0;

    public final CallHub table;
    public final int index;

    public CoverageTable(CallHub table, int index) {
        this.table = table;
        this.index = index;
    }

    public final int getCodepoint(int index) {
        ByteBufferTable __table = getAccessor();
        // A zero from a(16) means no codepoint field, and 0 is returned.
        int ix = __table.a(16);
        if (ix != 0) {
            ByteBuffer bb = (ByteBuffer) __table.i;
            int offset = ix + __table.f;
            // The vector start is the offset plus the relative int stored there; 4 bytes of length
            // are skipped and each element takes 4 bytes. For example, a vector at 100 and index 2
            // read the int at 112. The index is not checked against the length.
            return bb.getInt((index * 4) + (bb.getInt(offset) + offset + 4));
        }
        return 0;
    }

    public final gf3 getAccessor() {
        ThreadLocal threadLocal = CoverageTable.threadAccessor;
        gf3 localAccessor = (gf3) threadLocal.get();

        if (localAccessor == null) {
            localAccessor = new gf3();
            threadLocal.set(localAccessor);
        }

        ByteBufferTable systemAccessor = (hf3) this.table.primary;
        // When a(6) is zero, the accessor is returned as the previous call on this thread left it.
        int ix = systemAccessor.a(6);

        if (ix != 0) {
            int offset = systemAccessor.f + ix;
            int start = ((ByteBuffer) systemAccessor.i).getInt(offset) + offset + 4;
            // Element this.index, 4 bytes wide, holds an offset relative to its own position, so
            // loc is that position plus the stored int.
            int index = start + (4 * this.index);
            int loc = ((ByteBuffer) systemAccessor.i).getInt(index) + index;

            ByteBuffer bb = (ByteBuffer) systemAccessor.i;
            localAccessor.i = bb;
            if (bb != null) {
                localAccessor.f = loc;
                // g is loc minus the signed int stored at loc, and h is the short read at g.
                localAccessor.g = loc - bb.getInt(loc);
                localAccessor.h = ((ByteBuffer) localAccessor.i).getShort(localAccessor.g);
                return localAccessor;
            }
            localAccessor.f = 0;
            localAccessor.g = 0;
            localAccessor.h = 0;
        }

        return localAccessor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        ByteBufferTable __table = getAccessor();
        // Slot 4 holds the id, printed in hex, or 0 when absent.
        int ix = __table.a(4);
        sb.append(Integer.toHexString(ix != 0 ? ((ByteBuffer) __table.i).getInt(__table.f + ix) : 0));
        sb.append(", codepoints:");
        ByteBufferTable __table2 = getAccessor();
        int ix2 = __table2.a(16);
        int len;
        if (ix2 != 0) {
            int offset = ix2 + __table2.f;
            int vector = ((ByteBuffer) __table2.i).getInt(offset) + offset;
            // The length is the int at the vector start; the loop then fetches each element
            // through getCodepoint, which repositions the accessor every time.
            len = ((ByteBuffer) __table2.i).getInt(vector);
        } else {
            len = 0;
        }

        for (int i2 = 0; i2 < len; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
