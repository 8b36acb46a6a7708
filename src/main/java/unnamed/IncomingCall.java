/*
 * Immutable record of an incoming call's state, compared and hashed over all six fields; getCallId
 * and getPeer serve the CallState interface.
 */
package unnamed;

import java.util.List;

/**
 * Call state of an incoming call: the peer's offer SDP, the relay and
 * the buffered ICE candidates.
 */
public class IncomingCall implements CallState {
   public final String callId;
   public final String peer;
   public final String offerSdp;
   public final long startedAt;
   public final ConnectionAddress relay;
   public final List bufferedIce;

   public IncomingCall(String callId, String peer, String offerSdp, long startedAt, ConnectionAddress relay, List bufferedIce) {
      this.callId = callId;
      this.peer = peer;
      this.offerSdp = offerSdp;
      this.startedAt = startedAt;
      this.relay = relay;
      this.bufferedIce = bufferedIce;
   }

   @Override
   public final String getCallId() {
      return this.callId;
   }

   @Override
   public final String getPeer() {
      return this.peer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IncomingCall)) {
         return false;
      } else {
         IncomingCall call = (IncomingCall)other;
         // Fields are compared in declaration order, and the first difference returns false.
         // callId, peer and bufferedIce use equals directly, so they must be non-null on this
         // object; offerSdp and relay are compared through la2.B0.
         return !this.callId.equals(call.callId)
            ? false
            : (
               !this.peer.equals(call.peer)
                  ? false
                  : (
                     !la2.B0(this.offerSdp, call.offerSdp)
                        ? false
                        : (
                           this.startedAt != call.startedAt
                              ? false
                              : (!la2.B0(this.relay, call.relay) ? false : this.bufferedIce.equals(call.bufferedIce))
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      int callIdHash = this.callId.hashCode();
      int peerHash = this.peer.hashCode();
      // offerSdp is hashed directly, so hashing needs it non-null even though equals compares it
      // through la2.B0; only relay may be null, and it then hashes as 0.
      int offerHash = this.offerSdp.hashCode();
      int startedHash = Long.hashCode(this.startedAt);
      ConnectionAddress currentRelay = this.relay;
      int relayHash;
      if (currentRelay == null) {
         relayHash = 0;
      } else {
         relayHash = currentRelay.hashCode();
      }

      // Gives the same result as folding all six hashes with 31 in field order: the running total
      // is multiplied by 31 once more, then bufferedIce is added.
      return this.bufferedIce.hashCode() + ((((callIdHash * 31 + peerHash) * 31 + offerHash) * 31 + startedHash) * 31 + relayHash) * 31;
   }

   @Override
   public final String toString() {
      return "Incoming(callId=" + this.callId + ", peer=" + this.peer + ", offerSdp=" + this.offerSdp + ", startedAt=" + this.startedAt + ", relay=" + this.relay + ", bufferedIce=" + this.bufferedIce + ')';
   }
}
