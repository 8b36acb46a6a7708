/*
 * Immutable value holding an amount, a keyset id and a blinded string, with equality over all
 * three fields. The four-argument constructor is the deserialization path: it takes a bitmask of
 * the fields read and rejects input lacking any of the three. The three-argument constructor
 * builds a value directly, and Companion gives access to the serializer.
 */
package unnamed;

public final class BlindedMessage {

   public static final SerializerCompanion Companion = new SerializerCompanion();

   public final long amount;

   public final String keysetId;

   public final String blinded;

   public BlindedMessage(int seen, long amount, String keysetId, String blinded) {
      // Bits 0, 1 and 2 mark amount, keysetId and blinded as read, and all three are required; for
      // example, a mask of 5 (keysetId missing) gives 5 & 7 = 5, which fails this test.
      if (7 != (seen & 7)) {
         TableInfoReader.throwMissingFields(seen, 7, BlindedMessageSerializer.INSTANCE.d());
         // Ends the missing-field path so the final fields are never assigned there.
         throw null;
      } else {
         this.amount = amount;
         this.keysetId = keysetId;
         this.blinded = blinded;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlindedMessage)) {
         return false;
      } else {

         BlindedMessage other2 = (BlindedMessage) other;
         if (this.amount != other2.amount) {
            return false;
         } else if (!ComposeUiHelpers2.objectsEqual(this.keysetId, other2.keysetId)) {
            return false;
         } else if (!ComposeUiHelpers2.objectsEqual(this.blinded, other2.blinded)) {
            return false;
         } else {
            return true;
         }

      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from amount times 31, the helper folds in keysetId, and blinded's hash is
      // added last. This covers the same three fields that equals compares.
      int amount = Long.hashCode(this.amount) * 31;
      int keysetId = HashUtils.stringHashStep(this.keysetId, amount, 31);
      return this.blinded.hashCode() + keysetId;
   }

   @Override
   public final String toString() {
      // The keyset field is printed under the label id.
      return "BlindedMessage(amount=" + this.amount + ", id=" + this.keysetId + ", blinded=" + this.blinded + ")";
   }

   public BlindedMessage(long amount, String keysetId, String blinded) {
      // A null keysetId throws NullPointerException here; blinded is not checked.
      keysetId.getClass();
      this.amount = amount;
      this.keysetId = keysetId;
      this.blinded = blinded;
   }
}
