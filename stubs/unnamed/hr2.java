// Stand-in: kotlinx.serialization's LongArrayBuilder under the renamed name hr2 (bundled library code).
package unnamed;

import java.util.Arrays;

/** a = the elements, b = the position (the count written). */
public final class hr2 extends qc4 {
    public long[] a;
    public int b;

    @Override
    public final Object a() {
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public final void b(int requiredCapacity) {
        if (this.a.length < requiredCapacity) {
            this.a = Arrays.copyOf(this.a, Math.max(requiredCapacity, this.a.length * 2));
        }
    }

    @Override
    public final int d() {
        return this.b;
    }
}
