/*
 * Immutable result carrying how many were asked and how many answered, compared by value on both
 * counts.
 */
package unnamed;

public final class NoWalletResult extends ResultState {
   public final int answered;
   public final int asked;

   public NoWalletResult(int answered, int asked) {
      this.answered = answered;
      this.asked = asked;
   }

   @Override
   public final int hashCode() {
      // Combines as 31 * answered + asked; for example, answered=2, asked=5 gives 67.
      int result = Integer.hashCode(this.answered) * 31;
      return Integer.hashCode(this.asked) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NoWalletResult)) {
            return false;
         } else {
            NoWalletResult var2 = (NoWalletResult)other;
            if (this.answered != var2.answered) {
               return false;
            } else {
               return this.asked == var2.asked;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      // For example, this renders as "NoWallet(answered=2, asked=5)".
      return FormatUtils.concat("NoWallet(answered=", this.answered, ", asked=", this.asked, ")");
   }
}
