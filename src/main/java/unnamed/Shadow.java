/*
 * Value of a color, an offset and a blur radius. d is a shared default with blur 0, offset 0, and
 * the color that Exceptions2.d builds from its constant.
 */
package unnamed;

public final class Shadow {
   public static final Shadow d = new Shadow();
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow() {
      this(0.0F, Exceptions2.d(4278190080L), 0L);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Shadow) {
            Shadow shadow = (Shadow)other;
            // color and offset go through their own comparison helpers, while blurRadius is
            // compared with ==, so a NaN radius never matches.
            if (ColorValue.c(this.color, shadow.color) && Elapsed.c(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int colorSeed = ColorValue.h;
      int result = Long.hashCode(this.color) * 31;
      result = HashUtils.hashLong(this.offset, result, 31);
      return Float.hashCode(this.blurRadius) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Shadow(color=");
      HashUtils.appendColor(this.color, ", offset=", builder);
      return FormatUtils.appendFloatAndClose(builder.append((Object)Elapsed.i(this.offset)).append(", blurRadius="), this.blurRadius, ')');
   }

   /**
    * Arguments run blurRadius, color, offset, which differs from the field order.
    */
   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }
}
