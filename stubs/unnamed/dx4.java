// Stand-in: kotlinx.coroutines' internal Segment (a node of its concurrent linked list) under the renamed name dx4 (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** c = id, f = numberOfSlots, g = onCancellation (index, context), h = onSlotCleaned. */
public abstract class dx4 extends kotlinx.coroutines.internal.Segment<dx4> {
    public final long c;

    public dx4(long id, dx4 prev, int pointers) {
        super(id, prev, pointers);
        this.c = id;
    }

    public abstract int f();

    public abstract void g(int index, CoroutineContext context);

    public final void h() {
        onSlotCleaned();
    }

    @Override
    public final int getNumberOfSlots() {
        return f();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        g(index, context);
    }
}
