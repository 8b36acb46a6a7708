/*
 * Pairs a DmMessage with the list of events for relays, and derives equality, hashing and text
 * from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BuiltDm {
   public final DmMessage message;
   public final ArrayList toRelays;

   public BuiltDm(ArrayList toRelays, DmMessage message) {
      super();
      this.toRelays = toRelays;
      this.message = message;
   }

   /** WebxdcMessenger's name for the wraps: the peer's first, then the self copy. */
   @SuppressWarnings("unchecked")
   public final ArrayList<NostrEvent2> getEvents() {
      return this.toRelays;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BuiltDm) {
            BuiltDm dm = (BuiltDm) other;
            if (this.toRelays.equals(dm.toRelays) && this.message.equals(dm.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Computed as message plus 31 times toRelays, over the same two fields that equals compares,
      // so equal instances hash alike. Both fields are dereferenced, so a null one throws
      // NullPointerException.
      return this.message.hashCode() + this.toRelays.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BuiltDm(toRelays=");
      builder.append(this.toRelays);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(')');
      return builder.toString();
   }
}
