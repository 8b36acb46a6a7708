/*
 * Holds four relay collections for direct messages as an immutable value, with equals, hashCode
 * and toString over all fields. DEFAULT is built in the static block from RelayPool's default
 * relays. Its discovery list is vh0.H0 of those relays plus one more relay, and its last-resort
 * inbox is the default list itself. Rendezvous and wrap-unreadable use the two constants assigned
 * just before it. The getters return the same collections under the names other callers use.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Relay hints for direct messages: discovery, last-resort inbox and
 * rendezvous relays, plus the relays listed as wrap-unreadable.
 */
public final class DmRelayHints {
   public static final List RENDEZVOUS_RELAYS;
   public static final Set WRAP_UNREADABLE_RELAYS;
   public static final DmRelayHints DEFAULT;
   public final List discovery;
   public final List lastResortInbox;
   public final List rendezvous;
   public final Set wrapUnreadable;

   static {
      jd1 emptyList = jd1.f;
      new DmRelayHints(emptyList, emptyList, emptyList, pd1.f);
      // These two constants must be assigned before DEFAULT, because DEFAULT's constructor call
      // reads them; moving them below it would pass null.
      RENDEZVOUS_RELAYS = ud6.G(new String[]{"wss://relay.primal.net", "wss://relay.ditto.pub", "wss://nos.lol"});
      WRAP_UNREADABLE_RELAYS = lf3.L("wss://relay.damus.io");
      // Reads RelayPool directly: DmRelayHints.DEFAULT_RELAYS is initialized after this block in
      // textual order, so it would still be null here.
      List defaultRelays = RelayPool.DEFAULT_RELAYS;
      DEFAULT = new DmRelayHints(vh0.H0(defaultRelays, "wss://purplepag.es"), defaultRelays, RENDEZVOUS_RELAYS, WRAP_UNREADABLE_RELAYS);
   }

   /** The pool's default relays, under the name NonBlankListUtils reads them by. */
   public static final List DEFAULT_RELAYS = RelayPool.DEFAULT_RELAYS;

   public DmRelayHints(List discovery, List lastResortInbox, List rendezvous, Set wrapUnreadable) {
      this.discovery = discovery;
      this.lastResortInbox = lastResortInbox;
      this.rendezvous = rendezvous;
      this.wrapUnreadable = wrapUnreadable;
   }

   /** WebxdcMessenger's names for the four lists. */
   public final List<String> getLookupRelays() {
      return this.discovery;
   }

   public final List<String> getFallbackRelays() {
      return this.lastResortInbox;
   }

   public final List<String> getExtraRelays() {
      return this.rendezvous;
   }

   public final Set<String> getBlockedRelays() {
      return this.wrapUnreadable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DmRelayHints)) {
         return false;
      } else {
         DmRelayHints hints = (DmRelayHints)other;
         if (!la2.B0(this.discovery, hints.discovery)) {
            return false;
         } else if (!la2.B0(this.lastResortInbox, hints.lastResortInbox)) {
            return false;
         } else if (!la2.B0(this.rendezvous, hints.rendezvous)) {
            return false;
         } else {
            return la2.B0(this.wrapUnreadable, hints.wrapUnreadable);
         }
      }
   }

   @Override
   public final int hashCode() {
      // All four collections must be non-null. Example: field hashes 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.discovery.hashCode() * 31 + this.lastResortInbox.hashCode()) * 31 + this.rendezvous.hashCode()) * 31 + this.wrapUnreadable.hashCode();
   }

   @Override
   public final String toString() {
      return "DmRelayHints(discovery=" + this.discovery + ", lastResortInbox=" + this.lastResortInbox + ", rendezvous=" + this.rendezvous + ", wrapUnreadable=" + this.wrapUnreadable + ')';
   }
}
