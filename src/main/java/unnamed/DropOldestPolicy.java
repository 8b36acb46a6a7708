/*
 * A BufferOperation that removes the last count slots of the ring's current parent group. count is
 * read from the buffer's first int. Each removed object is disposed through the sink or released
 * before removal, and then the ring's current slot is shifted back.
 */
package unnamed;

public final class DropOldestPolicy extends BufferOperation {
   /**
    * Shared instance; its single int argument slot is the count read by process.
    */
   public static final DropOldestPolicy dropOldest = new DropOldestPolicy(1, 0, 2);

   @Override
   public final void process(Buffer2 buffer, ValueSink values, Ring ring, Sink sink, SinkFactory factory) {
      int count = buffer.intAt(0);
      int parent = ring.parent;
      int start = ring.slotStart(ring.groups, ring.groupAddress(parent));
      int end = ring.slotEnd(ring.groups, ring.groupAddress(parent + 1));

      // release whatever sits in the last count slots of the parent group
      for(int index = Math.max(start, end - count); index < end; ++index) {
         Object slot = ring.slots[ring.slotAddress(index)];
         if (slot instanceof Closeable2) {
            sink.dispose((Closeable2)slot);
         } else if (slot instanceof Releasable) {
            ((Releasable)slot).release();
         }
      }

      // Runs after the release loop. A non-positive count releases nothing and then fails here.
      if (!(count > 0)) {
         Preconditions2.fail("Check failed");
      }

      parent = ring.parent;
      start = ring.slotStart(ring.groups, ring.groupAddress(parent));
      // The removal range starts count slots before the group's end and must not reach before its
      // start. For example, a group with slots 10 to 14 and a count of 2 removes slots 13 and 14.
      int removeStart = ring.slotEnd(ring.groups, ring.groupAddress(parent + 1)) - count;
      if (!(removeStart >= start)) {
         Preconditions2.fail("Check failed");
      }

      ring.removeSlots(removeStart, count, parent);
      int current = ring.currentSlot;
      // Keeps the current slot pointing at the same object after the removed slots close up.
      if (current >= start) {
         ring.currentSlot = current - count;
      }

   }

   public DropOldestPolicy(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
