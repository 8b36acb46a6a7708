/*
 * Value holder for a slide transition's offset and animation spec, with equality and hashing over
 * both.
 */
package unnamed;

public final class SlideData {
   public final ActionHandler2 slideOffset;
   public final ProgressHandle animationSpec;

   public SlideData(ActionHandler2 slideOffset, ProgressHandle animationSpec) {
      this.slideOffset = slideOffset;
      this.animationSpec = animationSpec;
   }

   @Override
   public final String toString() {
      return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on both fields with no null check, so both must be non-null.
      int result = this.slideOffset.hashCode() * 31;
      return this.animationSpec.hashCode() + result;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof SlideData) {
            SlideData var2 = (SlideData)var1;
            if (this.slideOffset.equals(var2.slideOffset) && this.animationSpec.equals(var2.animationSpec)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
