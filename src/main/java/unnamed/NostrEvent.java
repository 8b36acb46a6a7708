/*
 * Value object for a referenced event, made of its id, relay list, optional author hex and
 * optional kind. equals and hashCode cover all four fields, and the nullable author and kind are
 * compared by value.
 */
package unnamed;

import java.util.ArrayList;

public final class NostrEvent extends NostrEntity {

   public final String eventId;
   public final ArrayList relays;
   public final String authorHex;
   public final Integer kind;

   public NostrEvent(String eventId, ArrayList relays, String authorHex, Integer kind) {
      this.eventId = eventId;
      this.relays = relays;
      this.authorHex = authorHex;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NostrEvent) {
            NostrEvent event = (NostrEvent)other;
            // eventId and relays are compared with equals directly, so a null in either throws.
            // author and kind use a comparison that tolerates null.
            if (this.eventId.equals(event.eventId)) {
               if (this.relays.equals(event.relays)) {
                  if (ComposeUiHelpers2.objectsEqual(this.authorHex, event.authorHex)) {
                     if (ComposeUiHelpers2.objectsEqual(this.kind, event.kind)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.eventId.hashCode() * 31;
      // Fields are folded in order with multiplier 31, and a null author or kind adds 0.
      int withRelays = HashUtils.hashStep(this.relays, hash, 31);
      String authorHex = this.authorHex;
      int withAuthor = (withRelays + (authorHex == null ? 0 : authorHex.hashCode())) * 31;
      Integer kind = this.kind;
      return withAuthor + (kind != null ? kind.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The id field appears as eventIdHex in the text.
      return "NEvent(eventIdHex=" + this.eventId + ", relays=" + this.relays + ", authorHex=" + this.authorHex + ", kind=" + this.kind + ")";
   }
}
