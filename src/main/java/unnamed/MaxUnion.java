/*
 * Combines two intrinsic size providers by taking the larger of their answers for each of the four
 * intrinsic queries, so the union is never smaller than either part. Equality compares first and
 * second. toString renders the pair with a union sign, for example (A ∪ B).
 */
package unnamed;

public final class MaxUnion implements IntrinsicSizeProvider {
   public final IntrinsicSizeProvider first;
   public final IntrinsicSizeProvider second;

   public MaxUnion(IntrinsicSizeProvider first, IntrinsicSizeProvider second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxUnion)) {
         return false;
      } else {
         MaxUnion union = (MaxUnion)other;
         if (!ValueUtils.areEqual(union.first, this.first)) {
            return false;
         } else {
            return ValueUtils.areEqual(union.second, this.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Weights second by 31 and adds first. With first hashing to 5 and second to 2, the hash is
      // 2*31+5 = 67, and swapping the parts gives 5*31+2 = 157.
      return this.second.hashCode() * 31 + this.first.hashCode();
   }

   @Override
   public final int maxIntrinsicHeight(mz0 density, jh2 layoutDirection) {
      // Both providers are always asked. Heights of 40 and 25 give 40.
      return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
   }

   @Override
   public final int maxIntrinsicWidth(mz0 density, jh2 layoutDirection) {
      return Math.max(this.first.maxIntrinsicWidth(density, layoutDirection), this.second.maxIntrinsicWidth(density, layoutDirection));
   }

   @Override
   public final int minIntrinsicHeight(mz0 density) {
      // Min queries pass only density to both parts, while max queries also pass layoutDirection.
      return Math.max(this.first.minIntrinsicHeight(density), this.second.minIntrinsicHeight(density));
   }

   @Override
   public final int minIntrinsicWidth(mz0 density) {
      return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(" \u222a ");
      builder.append(this.second);
      builder.append(")");
      return builder.toString();
   }
}
