/*
 * Carries a failure cause and optional detail text as a value object with field-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class Failed extends CodecResult {

   public final SignerError cause;
   public final String detail;

   public Failed(SignerError cause, String detail) {
      this.cause = cause;
      this.detail = detail;
   }

   public final SignerError getCause() {
      return this.cause;
   }

   public final String getDetail() {
      return this.detail;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof Failed)) {
         return false;
      }
      Failed that = (Failed)other;
      // Causes are compared by reference, so only the identical object matches.
      if(this.cause != that.cause) {
         return false;
      }
      if(!ComposeUiHelpers2.objectsEqual(this.detail, that.detail)) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // A null detail adds 0 to the hash, while a null cause throws NullPointerException here.
      int result = this.cause.hashCode();
      String detail = this.detail;
      int detailHash;
      if(detail == null) {
         detailHash = 0;
      } else {
         detailHash = detail.hashCode();
      }

      return result * 31 + detailHash;
   }

   public final String toString() {
      return "Failed(cause=" + this.cause + ", detail=" + this.detail + ")";
   }
}
