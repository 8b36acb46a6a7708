/*
 * A signalling message carrying a room, a pubkey, an auth event, an optional allowlist and an
 * offer. The bitmask constructor takes fields a deserializer has seen, and the plain constructor
 * takes values from code. Equality, hashing and printing cover all five fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.List;

public final class JoinRequest implements SignalMessage {
   public static final JoinRequestCompanion Companion = new JoinRequestCompanion();
   /**
    * Only slot 3, the allowlist, gets a serializer. It is created lazily in PUBLICATION mode, so
    * concurrent first reads may each build one but a single value is kept.
    */
   public static final LazyValue[] $childSerializers;
   public final String room;
   public final String pubkey;
   public final NostrEvent2 auth;
   public final List allowlist;
   public final String offer;

   static {
      $childSerializers = new LazyValue[]{null, null, null, LazyFactory.lazyOf(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4)), null};
   }

   /**
    * seen has one bit per field in declaration order: 1 room, 2 pubkey, 4 auth, 8 allowlist, 16
    * offer. A value of 23 or 31 passes; 7 lacks the offer bit and throws.
    */
   public JoinRequest(int seen, String room, String pubkey, NostrEvent2 auth, List allowlist, String offer) {
      // every field but the allowlist (bit 8) is required
      if (23 != (seen & 23)) {
         TableInfoReader.throwMissingFields(seen, 23, JoinRequestSerializer.INSTANCE.descriptor());
         throw null;
      } else {
         this.room = room;
         this.pubkey = pubkey;
         this.auth = auth;
         // A missing allowlist bit forces null even if an allowlist argument was passed.
         if ((seen & 8) == 0) {
            this.allowlist = null;
         } else {
            this.allowlist = allowlist;
         }

         this.offer = offer;
      }
   }

   /**
    * Only room and auth are null-checked; pubkey and offer are also dereferenced in hashCode
    * without a guard.
    */
   public JoinRequest(String room, String pubkey, NostrEvent2 auth, ArrayList allowlist, String offer) {
      room.getClass();
      auth.getClass();
      this.room = room;
      this.pubkey = pubkey;
      this.auth = auth;
      this.allowlist = allowlist;
      this.offer = offer;
   }

   /**
    * Prints under the prefix "Join(" rather than the class name.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Join(room=");
      builder.append(this.room);
      builder.append(", pubkey=");
      builder.append(this.pubkey);
      builder.append(", auth=");
      builder.append(this.auth);
      builder.append(", allowlist=");
      builder.append(this.allowlist);
      builder.append(", offer=");
      return FormatUtils.finish(builder, this.offer, ")");
   }

   /**
    * Uses a 31-multiplier fold in field order, with a null allowlist contributing 0.
    */
   public int hashCode() {
      int roomHash = this.room.hashCode();
      int pubkeyHash = this.pubkey.hashCode();
      int authHash = this.auth.hashCode();
      List allowlist = this.allowlist;
      int allowlistHash;
      if (allowlist == null) {
         allowlistHash = 0;
      } else {
         allowlistHash = allowlist.hashCode();
      }

      return (((roomHash * 31 + pubkeyHash) * 31 + authHash) * 31 + allowlistHash) * 31 + this.offer.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof JoinRequest)) {
            return false;
         }

         JoinRequest that = (JoinRequest)other;
         if (!Intrinsics2.areEqual(this.room, that.room)) {
            return false;
         }

         if (!Intrinsics2.areEqual(this.pubkey, that.pubkey)) {
            return false;
         }

         if (!Intrinsics2.areEqual(this.auth, that.auth)) {
            return false;
         }

         if (!Intrinsics2.areEqual(this.allowlist, that.allowlist)) {
            return false;
         }

         if (!Intrinsics2.areEqual(this.offer, that.offer)) {
            return false;
         }
      }

      return true;
   }

}
