/*
 * Growable boolean buffer: data is the backing array, count is the number of slots in use, a()
 * returns a copy cut to count, and b() enlarges data when asked.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends qc4 {
    public boolean[] data;
    public int count;

    @Override
    public final Object a() {
        return Arrays.copyOf(this.data, this.count);
    }

    @Override
    public final int d() {
        return this.count;
    }

    @Override
    public final void b(int requiredCapacity) {
        boolean[] current = this.data;
        if (current.length < requiredCapacity) {
            int doubled = current.length * 2;
            // Growth at least doubles: with length 8, a request for 10 yields 16, while a request
            // for 20 yields 20; existing elements are copied over.
            if (requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }
            this.data = Arrays.copyOf(current, requiredCapacity);
        }
    }
}
