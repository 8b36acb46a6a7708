/*
 * Wraps a Dims value with equality and hash taken from dims, so two instances with equal dims are
 * interchangeable; a null dims makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class DimsOk extends AppUtils {

   public final Dims dims;

   public DimsOk(Dims dims) {
      this.dims = dims;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DimsOk) {
            DimsOk that = (DimsOk)other;
            if(this.dims.equals(that.dims)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public final int hashCode() {
      return this.dims.hashCode();
   }

   public final String toString() {
      return "Ok(dims=" + this.dims + ")";
   }
}
