/*
 * A segment holding a fixed-size atomic slot array whose length, yy4.f, is also the value f
 * reports. g writes the yy4.e value into slot i and only then calls the base class's h.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends dx4 {
    public final AtomicReferenceArray e = new AtomicReferenceArray(yy4.f);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int i) {
        super(id, prev, i);
    }

    @Override
    public final int f() {
        return yy4.f;
    }

    @Override
    public final void g(int i, CoroutineContext context) {
        this.e.set(i, yy4.e);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
