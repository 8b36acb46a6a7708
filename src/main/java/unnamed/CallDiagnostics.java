/*
 * Holds one snapshot of a call's diagnostics and turns it into labelled display rows. It covers
 * the transport mode, the signalling, call, peer and ICE states, the cryptor states, the audio
 * setup, the echo-canceller figures and the traffic counts. toRows builds the rows in a fixed
 * order and skips absent optional values. rows() hands the same rows out wrapped read-only, while
 * entries() returns them directly. equals, hashCode and toString work by value over all seventeen
 * fields declared here. Only part of these values is passed up to the CallStats constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.builders.ListBuilder;

public final class CallDiagnostics extends CallStats {
   public static final CommonHelper formatter = new CommonHelper(16);
   public final CallTransport mode;
   public final String signaling;
   public final String callState;
   public final String peerState;
   public final String iceState;
   public final String candidatePair;
   public final String senderCryptor;
   /**
    * Each element is read as a PairValue of two Strings. first goes after "Receiver " in the row
    * label, and second is the row value.
    */
   public final ArrayList receiverCryptors;
   /**
    * Shown as a "Held silent" row only when positive; null, zero and negative values add no row.
    */
   public final Integer gatedReceivers;
   public final String audioRoute;
   public final String microphonePermission;
   public final String audioSession;
   /**
    * Passed to CommonHelper.formatSize for the "Sent" row, even when null.
    */
   public final Long bytesSent;
   public final Long bytesReceived;
   public final Double echoReturnLossDb;
   public final Double echoReturnLossEnhancementDb;
   /**
    * Formatted with two decimals, and the row labels 1.00 as full scale.
    */
   public final Double micLevel;

   public CallDiagnostics(CallTransport mode, String signaling, String callState, String peerState, String iceState, String candidatePair, String senderCryptor, ArrayList receiverCryptors, Integer gatedReceivers, String audioRoute, String microphonePermission, String audioSession, Long bytesSent, Long bytesReceived, Double echoReturnLossDb, Double echoReturnLossEnhancementDb, Double micLevel) {
      // Only mode is null-checked. receiverCryptors, microphonePermission and audioSession are
      // also dereferenced without a guard in equals and hashCode, so callers must not pass null
      // for them either.
      // As the diagnostics panel reads it (CallStats): the transport, the server, the sender and receiver cryptors' states.
      super(audioRoute, bytesSent, bytesReceived, iceState, null, echoReturnLossDb, echoReturnLossEnhancementDb, micLevel, mode, null, signaling, senderCryptor, receiverCryptors);
      // Throws NullPointerException on a null mode before any field is set; toRows reads
      // mode.label without a check.
      mode.getClass();
      this.mode = mode;
      this.signaling = signaling;
      this.callState = callState;
      this.peerState = peerState;
      this.iceState = iceState;
      this.candidatePair = candidatePair;
      this.senderCryptor = senderCryptor;
      this.receiverCryptors = receiverCryptors;
      this.gatedReceivers = gatedReceivers;
      this.audioRoute = audioRoute;
      this.microphonePermission = microphonePermission;
      this.audioSession = audioSession;
      this.bytesSent = bytesSent;
      this.bytesReceived = bytesReceived;
      this.echoReturnLossDb = echoReturnLossDb;
      this.echoReturnLossEnhancementDb = echoReturnLossEnhancementDb;
      this.micLevel = micLevel;
   }

   /** The rows as the diagnostics panel lists them (CallScreenContent 2). */
   @Override
   public final java.util.List rows() {
      // Each call rebuilds the rows from the fields, so the wrapper reflects the current values
      // and is never shared between calls.
      return ReadOnlyListIterator.readOnly(toRows());
   }

   /** The rows under the name the copy-to-clipboard action reads them by (DispatchTask3 kind 4). */
   public final ListBuilder entries() {
      // Returns the built list without the read-only wrapper that rows() adds.
      return toRows();
   }

   /**
    * Mode, Candidate pair, Audio session, Microphone, Sent and Received rows are always present,
    * in that relative order. Every other row depends on its value being non-null, positive or
    * suited to the mode.
    */
   public final ListBuilder toRows() {
      ListBuilder rows = CollectionUtil.newListBuilder();
      CallTransport mode = this.mode;
      rows.add(new PairValue("Mode", mode.label));
      if (this.callState != null) {
         rows.add(new PairValue("Call", this.callState));
      }

      if (this.signaling != null) {
         rows.add(new PairValue("Signalling", this.signaling));
      }

      if (this.peerState != null) {
         rows.add(new PairValue("Peer", this.peerState));
      }

      if (this.iceState != null) {
         rows.add(new PairValue("ICE", this.iceState));
      }

      // The row stays present before a pair is chosen, so the panel keeps a stable position for
      // it.
      rows.add(new PairValue("Candidate pair", this.candidatePair == null ? "none yet" : this.candidatePair));
      // Reused below: it first holds the ERL text, then the joined echo-canceller line.
      String echoCanceller = null;
      // In P2P_DM mode no sender, receiver or held-silent rows appear; every other mode adds them.
      if (mode != CallTransport.P2P_DM) {
         rows.add(new PairValue("Sender cryptor", this.senderCryptor == null ? "not attached" : this.senderCryptor));
         // An empty list yields one placeholder row. Otherwise there is one row per entry; for
         // example, entry ("a", "ok") becomes the row "Receiver a" with value "ok".
         if (this.receiverCryptors.isEmpty()) {
            rows.add(new PairValue("Receiver cryptors", "none yet"));
         } else {
            Iterator cryptors = this.receiverCryptors.iterator();

            while(cryptors.hasNext()) {
               PairValue cryptor = (PairValue)cryptors.next();
               rows.add(new PairValue(FormatUtils.concat("Receiver ", (String)cryptor.first), (String)cryptor.second));
            }
         }

         Integer held = this.gatedReceivers;
         if (held != null) {
            // Collapsing non-positive counts to null leaves the next check as the single gate. A
            // count of 3 prints "3 (no decryptor yet)".
            if (held.intValue() <= 0) {
               held = null;
            }

            if (held != null) {
               rows.add(new PairValue("Held silent", held.intValue() + " (no decryptor yet)"));
            }
         }
      }

      if (this.audioRoute != null) {
         rows.add(new PairValue("Audio route", this.audioRoute));
      }

      // Added without a null check; audioSession and microphonePermission are expected to be set.
      rows.add(new PairValue("Audio session", this.audioSession));
      Double erl = this.echoReturnLossDb;
      Double erle = this.echoReturnLossEnhancementDb;
      // The row exists when at least one figure is present. With both, the text reads "ERLE <x> dB
      // · ERL <y> dB" with ERLE first. With one, listOfNotNull drops the missing part, so no
      // separator appears.
      if (erle != null || erl != null) {
         String erleText = erle != null ? FormatUtils.concat3("ERLE ", CommonHelper.formatDecimals(1, erle.doubleValue()), " dB") : null;
         if (erl != null) {
            echoCanceller = FormatUtils.concat3("ERL ", CommonHelper.formatDecimals(1, erl.doubleValue()), " dB");
         }

         echoCanceller = CollectionsKt2.joinToString(ArrayUtils.listOfNotNull(new String[]{erleText, echoCanceller}), " \u00b7 ", null, null, null, 62);
      }

      if (echoCanceller != null) {
         rows.add(new PairValue("Echo canceller", echoCanceller));
      }

      if (this.micLevel != null) {
         rows.add(new PairValue("Mic level", CommonHelper.formatDecimals(2, this.micLevel.doubleValue()).concat(" (1.00 = full scale)")));
      }

      rows.add(new PairValue("Microphone", this.microphonePermission));
      // Both traffic rows always appear; formatting a null count is left to
      // CommonHelper.formatSize.
      rows.add(new PairValue("Sent", CommonHelper.formatSize(this.bytesSent)));
      rows.add(new PairValue("Received", CommonHelper.formatSize(this.bytesReceived)));
      return CollectionUtil.build(rows);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallDiagnostics)) {
         return false;
      } else {
         CallDiagnostics that = (CallDiagnostics)other;
         if (this.mode != that.mode) {
            return false;
         } else if (!Intrinsics2.areEqual(this.signaling, that.signaling)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.callState, that.callState)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.peerState, that.peerState)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.iceState, that.iceState)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.candidatePair, that.candidatePair)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.senderCryptor, that.senderCryptor)) {
            return false;
         } else if (!this.receiverCryptors.equals(that.receiverCryptors)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.gatedReceivers, that.gatedReceivers)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.audioRoute, that.audioRoute)) {
            return false;
         } else if (!this.microphonePermission.equals(that.microphonePermission)) {
            return false;
         } else if (!this.audioSession.equals(that.audioSession)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.bytesSent, that.bytesSent)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.bytesReceived, that.bytesReceived)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.echoReturnLossDb, that.echoReturnLossDb)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.echoReturnLossEnhancementDb, that.echoReturnLossEnhancementDb)) {
            return false;
         } else {
            return Intrinsics2.areEqual(this.micLevel, that.micLevel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field with multiplier 31 in the same order equals compares them, and null
      // nullable fields contribute 0. A field added to equals needs a matching step here to keep
      // equal objects hashing alike.
      int result = this.mode.hashCode() * 31;
      result = (result + (this.signaling == null ? 0 : this.signaling.hashCode())) * 31;
      result = (result + (this.callState == null ? 0 : this.callState.hashCode())) * 31;
      result = (result + (this.peerState == null ? 0 : this.peerState.hashCode())) * 31;
      result = (result + (this.iceState == null ? 0 : this.iceState.hashCode())) * 31;
      result = (result + (this.candidatePair == null ? 0 : this.candidatePair.hashCode())) * 31;
      result = (result + (this.senderCryptor == null ? 0 : this.senderCryptor.hashCode())) * 31;
      result = HashUtils.addListHash(this.receiverCryptors, result, 31);
      result = (result + (this.gatedReceivers == null ? 0 : this.gatedReceivers.hashCode())) * 31;
      result = (result + (this.audioRoute == null ? 0 : this.audioRoute.hashCode())) * 31;
      // The two helper calls fold the strings with the same multiplier but without a null branch.
      result = HashUtils.addStringHash(this.microphonePermission, result, 31);
      result = HashUtils.addStringHash(this.audioSession, result, 31);
      result = (result + (this.bytesSent == null ? 0 : this.bytesSent.hashCode())) * 31;
      result = (result + (this.bytesReceived == null ? 0 : this.bytesReceived.hashCode())) * 31;
      result = (result + (this.echoReturnLossDb == null ? 0 : this.echoReturnLossDb.hashCode())) * 31;
      result = (result + (this.echoReturnLossEnhancementDb == null ? 0 : this.echoReturnLossEnhancementDb.hashCode())) * 31;
      return result + (this.micLevel != null ? this.micLevel.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order. microphonePermission appears under the key
      // "micPermission".
      StringBuilder builder = new StringBuilder("CallDiagnostics(mode=");
      builder.append(this.mode);
      builder.append(", signaling=");
      builder.append(this.signaling);
      builder.append(", callState=");
      builder.append(this.callState);
      builder.append(", peerState=");
      builder.append(this.peerState);
      builder.append(", iceState=");
      builder.append(this.iceState);
      builder.append(", candidatePair=");
      builder.append(this.candidatePair);
      builder.append(", senderCryptor=");
      builder.append(this.senderCryptor);
      builder.append(", receiverCryptors=");
      builder.append(this.receiverCryptors);
      builder.append(", gatedReceivers=");
      builder.append(this.gatedReceivers);
      builder.append(", audioRoute=");
      builder.append(this.audioRoute);
      builder.append(", micPermission=");
      builder.append(this.microphonePermission);
      builder.append(", audioSession=");
      builder.append(this.audioSession);
      builder.append(", bytesSent=");
      builder.append(this.bytesSent);
      builder.append(", bytesReceived=");
      builder.append(this.bytesReceived);
      builder.append(", echoReturnLossDb=");
      builder.append(this.echoReturnLossDb);
      builder.append(", echoReturnLossEnhancementDb=");
      builder.append(this.echoReturnLossEnhancementDb);
      builder.append(", micLevel=");
      builder.append(this.micLevel);
      builder.append(')');
      return builder.toString();
   }
}
