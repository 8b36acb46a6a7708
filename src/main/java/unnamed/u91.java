/*
 * Serves one of two uses, chosen by the constructor. One is a connection pool with a five-minute
 * value in a, a task queue, a closer task and a connection queue. The other is a per-element bit
 * mask for a pz4 descriptor plus a callback. Method a drops a connection's cleared references.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class u91 {

    public final Serializable d;
    public final Object c;
    public final Object b;
    public long a;

    public u91(qh5 taskRunner) {
        TimeUnit unit = TimeUnit.MINUTES;

        // 300,000,000,000 nanoseconds is five minutes; method a subtracts this from now.
        this.a = 300000000000L;  // 5 min
        this.b = taskRunner.d();

        // Background task that closes idle connections
        String taskName = Outlines.concat(new StringBuilder(), zd6.b, " ConnectionPool connection closer");
        this.c = new pi4(this, taskName);

        this.d = new ConcurrentLinkedQueue<>();
    }

    public u91(pz4 descriptor, i5 callback) {
        this.b = descriptor;
        this.c = callback;
        int elementCount = descriptor.d();
        // Up to 64 elements fit in the single long a, with d pointing at the shared empty array.
        // Example: 3 elements gives a = -1L << 3, so bits 3 to 63 are set.
        if (elementCount <= 64) {
            // Bits above the element count are marked up front
            this.a = elementCount != 64 ? -1L << elementCount : 0L;
            this.d = e;
        } else {
            this.a = 0L;
            // Example: 100 elements gives size 99 >>> 6 = 1. Java masks long shifts to six bits,
            // so marks[0] = -1L << 100 sets bits 36 to 63 and leaves 36 bits clear for elements 64
            // to 99.
            int size = elementCount - 1 >>> 6;
            long[] marks = new long[size];
            if ((elementCount & 63) != 0) {
                marks[size - 1] = -1L << elementCount;
            }

            this.d = marks;
        }

    }

    public int a(oi4 connection, long now) {
        TimeZone timeZone = zd6.a;
        ArrayList references = connection.q;
        int i = 0;

        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                // Advances only when the entry stays, because remove shifts later entries down
                // into slot i.
                ++i;
            } else {
                li4 callReference = (li4) reference;
                String message = "A connection to " + connection.c.a.h + " was leaked. Did you forget to close a response body?";
                w84 platform = w84.a;
                w84.a.k(callReference.a, message);

                references.remove(i);

                if (references.isEmpty()) {
                    // Once the last reference is dropped, r is set to now minus a and 0 is
                    // returned at once.
                    connection.r = now - this.a;
                    return 0;
                }
            }
        }

        return references.size();
    }

    public static final long[] e = new long[0];
}
