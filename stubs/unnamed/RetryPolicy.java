// Stand-in: Ktor's DefaultPool under the readable name RetryPolicy (bundled library code): up to `capacity` released
// instances kept for reuse. Kind 3 makes CIO's header int arrays (IntArrayPool, every slot -1 = empty), kind 2 the
// tables made of them (HeadersDataPool, IntTable).
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public class RetryPolicy implements TablePool {
    public final int capacity;
    public final int kind;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public RetryPolicy(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
    }

    @Override
    public synchronized Object acquire() {
        Object instance = free.poll();
        if (instance != null) {
            return instance;
        }
        if (kind == 3) {
            int[] slots = new int[IntTable.ARRAY_SIZE];
            Arrays.fill(slots, -1);
            return slots;
        }
        return new IntTable();
    }

    @Override
    public void release(Object instance) {
        if (instance instanceof int[]) {
            Arrays.fill((int[]) instance, -1);
        } else if (instance instanceof IntTable) {
            IntTable table = (IntTable) instance;
            for (Object slots : table.slots) {
                RetryPolicies.SHORT_TIMEOUT.release(slots);
            }
            table.slots.clear();
        }
        synchronized (this) {
            if (free.size() < capacity) {
                free.push(instance);
            }
        }
    }
}
