/*
 * Dispose handle for one slot of an EventChannel ring buffer. Holding the buffer's lock, it clears
 * the slot and compacts the buffer, but only if the index is still at or past the head and the
 * slot still holds this handle.
 */
package unnamed;

public final class SlotDisposer implements DisposeHandle {

    public final EventChannel buffer;
    public final long index;

    public final Object value;

    public final Waiter handle;

    public SlotDisposer(EventChannel buffer, long index, Object value, Waiter handle) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.handle = handle;
    }

    @Override
    public void dispose() {
        EventChannel buffer = this.buffer;
        synchronized (buffer) {
            if (this.index < buffer.getHead()) {
                return;
            }
            Object[] slots = buffer.slots;
            // The index is masked with length minus one, which requires a power-of-two slot array.
            // Finding any other object in the slot means the slot was reused, so nothing is
            // cleared.
            if (slots[((int) this.index) & (slots.length - 1)] != this) {
                return;
            }
            CacheUtil.clearSlot(slots, this.index, CacheUtil.EMPTY);
            buffer.compact();
        }
    }
}
