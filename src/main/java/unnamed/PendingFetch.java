/*
 * Slot that ties one waiting owner to a position in an EventChannel. allocate records the channel
 * head, and free gives that position back to the channel.
 */
package unnamed;

public final class PendingFetch extends SlotBase {
    public PendingResume owner;
    public long pendingPosition;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        EventChannel eventChannel = (EventChannel) slotOwner;
        // A non-negative position means the slot is taken, so allocation is refused.
        if (this.pendingPosition >= 0L) {
            return false;
        }
        long j2 = eventChannel.headIndex;
        // Keeps the channel's minIndex at or below the position this slot is about to take.
        if (j2 < eventChannel.minIndex) {
            eventChannel.minIndex = j2;
        }
        this.pendingPosition = j2;
        return true;
    }

    @Override
    public final ResumeHandle[] free(SlotOwner slotOwner) {
        EventChannel eventChannel = (EventChannel) slotOwner;
        long j = this.pendingPosition;
        // The position is reset to -1 before release, so the slot can be allocated again; release
        // gets the old position and returns handles to resume.
        this.pendingPosition = -1L;
        this.owner = null;
        return eventChannel.release(j);
    }
}
