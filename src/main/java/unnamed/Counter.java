/*
 * A mutable, serializable int holder whose toString prints the value. Both constructors leave the
 * value at 0.
 */
package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public int value = 0;

    public Counter() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    public Counter(int i) {
    }
}
