/*
 * Value holder for a relative arc command: two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and the arcStartDx and arcStartDy offsets. equals, hashCode and toString
 * each cover all seven fields in the same order, so any new field must be added to all three.
 */
package unnamed;

public final class RelativeArcTo extends a64 {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo arc = (RelativeArcTo)other;
         // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart. This matches
         // Float.hashCode, so equal arcs hash alike.
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in equals order, and each helper takes the running result and 31. The
      // last step adds Float.hashCode(arcStartDy) with no further multiply.
      int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
      result = FormatUtils.hashFloat(this.verticalEllipseRadius, result, 31);
      int flags = HashUtils.hashBoolean(HashUtils.hashBoolean(FormatUtils.hashFloat(this.theta, result, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
      int withDx = FormatUtils.hashFloat(this.arcStartDx, flags, 31);
      return Float.hashCode(this.arcStartDy) + withDx;
   }

   @Override
   public String toString() {
      // Every field is printed in declaration order. arcStartDy and the closing ')' are passed to
      // appendFloatAndClose.
      StringBuilder builder = (new StringBuilder("RelativeArcTo(horizontalEllipseRadius=")).append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=");
      return FormatUtils.appendFloatAndClose(builder, this.arcStartDy, ')');
   }
}
