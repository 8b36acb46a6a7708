/*
 * Layout node that enforces an optional minimum width and height, where NaN means unset and set
 * values are converted by roundToPx. Each intrinsic query returns the child's answer raised to the
 * rounded minimum. measure raises the incoming minimum constraint only when that minimum is zero,
 * clamps it between 0 and the maximum, then measures the child and reports the child's size.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNodeBase implements SizingNode {
   public float minWidth;
   public float minHeight;

   @Override
   public final int maxIntrinsicHeight(IntrinsicContext scope, IntrinsicMeasureScope measurable, int width) {
      // The parameter width is reused to hold the child's answer. With a child answer of 30 and
      // minHeight rounding to 48, the result is 48.
      width = measurable.maxIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.roundToPx(this.minHeight);
      } else {
         minimum = 0;
      }

      return Math.max(width, minimum);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicContext scope, IntrinsicMeasureScope measurable, int height) {
      height = measurable.maxIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.roundToPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return Math.max(height, minimum);
   }

   @Override
   public final LayoutResult measure(MeasureContext scope, IntrinsicMeasureScope measurable, long constraints) {
      boolean widthUnspecified = Float.isNaN(this.minWidth);
      int clamped = 0;
      int minWidth;
      // Only a zero incoming minimum is replaced, so a nonzero minimum from the parent always wins
      // over this node's.
      if (!widthUnspecified && ConstraintBits.minWidth(constraints) == 0) {
         int px = scope.roundToPx(this.minWidth);
         minWidth = ConstraintBits.maxWidth(constraints);
         // Clamps px into [0, maxWidth]: px 120 with maxWidth 100 gives 100, and a negative px
         // gives 0.
         if (px < 0) {
            px = 0;
         }
         if (px <= minWidth) {
            minWidth = px;
         }
      } else {
         minWidth = ConstraintBits.minWidth(constraints);
      }

      int maxWidth = ConstraintBits.maxWidth(constraints);
      int minHeight;
      // Same clamp for height, with clamped holding the zero floor: px -5 leaves clamped at 0, and
      // px 40 with maxHeight 30 gives 30.
      if (!Float.isNaN(this.minHeight) && ConstraintBits.minHeight(constraints) == 0) {
         int px = scope.roundToPx(this.minHeight);
         minHeight = ConstraintBits.maxHeight(constraints);
         if (px >= 0) {
            clamped = px;
         }
         if (clamped <= minHeight) {
            minHeight = clamped;
         }
      } else {
         minHeight = ConstraintBits.minHeight(constraints);
      }

      // The maximum bounds pass through unchanged, so only the minimums can differ from the
      // incoming constraints.
      MeasuredItem placeable = measurable.measure(PackedIntUtils.createConstraints(minWidth, maxWidth, minHeight, ConstraintBits.maxHeight(constraints)));
      int width = placeable.width;
      int height = placeable.height;
      PlaceAction placement = new PlaceAction(placeable, 16);
      // This node takes exactly the child's measured width and height as its own size.
      return scope.layout(width, height, EmptyFlowValue.INSTANCE, placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicContext scope, IntrinsicMeasureScope measurable, int width) {
      width = measurable.minIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.roundToPx(this.minHeight);
      } else {
         minimum = 0;
      }

      return Math.max(width, minimum);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicContext scope, IntrinsicMeasureScope measurable, int height) {
      height = measurable.minIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.roundToPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return Math.max(height, minimum);
   }
}
