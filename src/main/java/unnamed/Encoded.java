/*
 * Immutable value pairing text with a list of mentions, with equality, hashing and toString over
 * both fields.
 */
package unnamed;

import java.util.List;

public final class Encoded {
   public final String text;
   public final List mentions;

   public Encoded(String text, List mentions) {
      this.text = text;
      this.mentions = mentions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Encoded) {
            // Instances are equal when text and mentions are both equal; List equality compares
            // elements in order. A null field throws NullPointerException here.
            if (this.text.equals(((Encoded)other).text) && this.mentions.equals(((Encoded)other).mentions)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines both hashes as text·31 + mentions, consistent with equals.
      return this.text.hashCode() * 31 + this.mentions.hashCode();
   }

   @Override
   public final String toString() {
      String value = this.text;
      List list = this.mentions;
      StringBuilder builder = new StringBuilder();
      builder.append("Encoded(text=");
      builder.append(value);
      builder.append(", mentions=");
      builder.append(list);
      builder.append(")");
      return builder.toString();
   }
}
