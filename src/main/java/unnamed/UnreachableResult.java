/*
 * Reachability outcome carrying a detail string. Equality and hash use only detail, which must be
 * non-null, and toString gives Unreachable(detail=...).
 */
package unnamed;

public final class UnreachableResult implements ReachabilityResult {
   public final String detail;

   public UnreachableResult(String detail) {
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnreachableResult)) {
         return false;
      } else {
         UnreachableResult result = (UnreachableResult)other;
         return this.detail.equals(result.detail);
      }
   }

   @Override
   public final int hashCode() {
      return this.detail.hashCode();
   }

   @Override
   public final String toString() {
      return FormatUtils.concat("Unreachable(detail=", this.detail, ")");
   }
}
