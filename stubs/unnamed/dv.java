// Stand-in: kotlinx.serialization's BooleanArrayBuilder under the renamed name dv (bundled library code).
package unnamed;

import java.util.Arrays;

/** a = the elements, b = the position (the count written). */
public final class dv extends qc4 {
    public boolean[] a;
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
