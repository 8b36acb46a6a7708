/*
 * Serializable error value holding one message string. Equality and hashing are based on that
 * string alone.
 */
package unnamed;

public final class ErrorMessage implements SerializableError {
   public static final SerializerHolder2 Companion = new SerializerHolder2();
   public final String message;

   // Deserialization constructor; bit 0 of seenFields marks the message as present.
   public ErrorMessage(int seenFields, String message) {
      super();
      // When bit 0 is clear (for example seenFields 0 or 2), seenFields, the mask 1 and
      // ErrorSerializer.INSTANCE.d() go to TableInfoReader.G. If that call returns, throw null
      // raises NullPointerException, so no instance is ever created without a message. seenFields
      // 1 or 3 passes.
      if (1 != (seenFields & 1)) {
         TableInfoReader.G(seenFields, 1, ErrorSerializer.INSTANCE.d());
         throw null;
      } else {
         this.message = message;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorMessage)) {
         return false;
      } else {
         ErrorMessage error = (ErrorMessage) other;
         if (!ComposeUiHelpers2.objectsEqual(this.message, error.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return FormatUtils.D("Error(message=", this.message, ")");
   }
}
