/*
 * Successful decryption outcome that pairs the plaintext with the boolean legacyNip04. Equality,
 * hash and text all use both fields.
 */
package unnamed;

public final class DecryptResultOk extends DecryptResult {
   public final String plaintext;
   public final boolean legacyNip04;

   public DecryptResultOk(String plaintext, boolean legacyNip04) {
      this.plaintext = plaintext;
      this.legacyNip04 = legacyNip04;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecryptResultOk)) {
         return false;
      } else {
         DecryptResultOk result = (DecryptResultOk)other;
         // plaintext must be non-null, because its equals is called directly. When the texts
         // differ, the flags are never compared.
         if (!this.plaintext.equals(result.plaintext)) {
            return false;
         } else {
            return this.legacyNip04 == result.legacyNip04;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so plaintext "a" (hash 97) with
      // true hashes to 97*31+1231 = 4238.
      return Boolean.hashCode(this.legacyNip04) + this.plaintext.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String plaintext = this.plaintext;
      boolean legacyNip04 = this.legacyNip04;
      // Produces text such as Ok(plaintext=hi, legacyNip04=false).
      StringBuilder builder = new StringBuilder("Ok(plaintext=");
      builder.append(plaintext);
      builder.append(", legacyNip04=");
      builder.append(legacyNip04);
      builder.append(")");
      return builder.toString();
   }
}
