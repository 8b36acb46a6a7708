/*
 * Immutable value holding one peer connection's signalling, ICE and peer states, its CallStats, a
 * map of cryptors and a gated-receiver count. equals, hashCode and toString all work over these
 * six fields.
 */
package unnamed;

import java.util.Map;

public final class CallPeerSnapshot {
   public final String signaling;
   public final String iceState;
   public final String peerState;
   public final CallStats stats;
   public final Map cryptors;
   public final Integer gatedReceivers;

   public CallPeerSnapshot(String signaling, String iceState, String peerState, CallStats stats, Map cryptors, Integer gatedReceivers) {
      // Only cryptors is null-checked here. stats is also dereferenced in equals and hashCode, so
      // it must not be null either.
      cryptors.getClass();
      this.signaling = signaling;
      this.iceState = iceState;
      this.peerState = peerState;
      this.stats = stats;
      this.cryptors = cryptors;
      this.gatedReceivers = gatedReceivers;
   }

   /**
    * Strings and the count use null-aware equality. stats uses its own equals, and cryptors uses
    * map equality, which ignores entry order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallPeerSnapshot)) {
         return false;
      } else {
         CallPeerSnapshot that = (CallPeerSnapshot)other;
         if (!Intrinsics2.areEqual(this.signaling, that.signaling)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.iceState, that.iceState)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.peerState, that.peerState)) {
            return false;
         } else if (!this.stats.equals(that.stats)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.cryptors, that.cryptors)) {
            return false;
         } else {
            return Intrinsics2.areEqual(this.gatedReceivers, that.gatedReceivers);
         }
      }
   }

   /**
    * Null strings and a null count hash as 0. For example, with all three strings and the count
    * null, stats hash s and cryptors hash c, the result is (s·31 + c)·31.
    */
   public int hashCode() {
      int gatedHash = 0;
      String text = this.signaling;
      int signalingHash;
      if (text == null) {
         signalingHash = 0;
      } else {
         signalingHash = text.hashCode();
      }

      text = this.iceState;
      int iceHash;
      if (text == null) {
         iceHash = 0;
      } else {
         iceHash = text.hashCode();
      }

      text = this.peerState;
      int peerHash;
      if (text == null) {
         peerHash = 0;
      } else {
         peerHash = text.hashCode();
      }

      int statsHash = this.stats.hashCode();
      int cryptorsHash = this.cryptors.hashCode();
      Integer gated = this.gatedReceivers;
      if (gated != null) {
         gatedHash = gated.hashCode();
      }

      return ((((signalingHash * 31 + iceHash) * 31 + peerHash) * 31 + statsHash) * 31 + cryptorsHash) * 31 + gatedHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CallPeerSnapshot(signaling=");
      builder.append(this.signaling);
      builder.append(", iceState=");
      builder.append(this.iceState);
      builder.append(", peerState=");
      builder.append(this.peerState);
      builder.append(", stats=");
      builder.append(this.stats);
      builder.append(", cryptors=");
      builder.append(this.cryptors);
      builder.append(", gatedReceivers=");
      builder.append(this.gatedReceivers);
      builder.append(')');
      return builder.toString();
   }
}
