/*
 * Serializable two-value tuple whose equality, hash and text all depend on first and second. The
 * constructor also sets f and g to those same two references.
 */
package unnamed;

import java.io.Serializable;

public final class PairValue implements Serializable {
   public final Object first;
   public final Object second;
   /** first and second as ZipFsUtil spells them. */
   public final Object f;
   public final Object g;

   public PairValue(Object first, Object second) {
      super();
      this.first = first;
      this.second = second;
      this.f = first;
      this.g = second;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairValue)) {
         return false;
      } else {
         PairValue pair = (PairValue) other;
         if (!ComposeUiHelpers2.objectsEqual(this.first, pair.first)) {
            return false;
         } else if (!ComposeUiHelpers2.objectsEqual(this.second, pair.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null half hashes as 0. For example, first null and second "a" give 0 * 31 + 97 = 97.
      int secondHash = 0;
      Object value = this.first;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      result *= 31;
      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return result + secondHash;
   }

   @Override
   public String toString() {
      // Renders as "(first, second)", with null printed as the text null. For example,
      // PairValue(1, null) prints "(1, null)".
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
