/*
 * Span that changes drawing and measuring in the same way. Kind 0 moves the baseline by the ascent
 * scaled by amount and rounded up; any other kind adds amount to the paint's horizontal skew.
 * Applying the same change in both methods keeps measured layout consistent with what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextEffectSpan extends MetricAffectingSpan {

   // 0 shifts the baseline by a fraction of the ascent, anything else adds skew
   public final int kind;
   public final float amount;

   public TextEffectSpan(int kind, float amount) {
      super();
      this.kind = kind;
      this.amount = amount;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      int kind = this.kind;
      float amount = this.amount;

      switch (kind) {
         case 0:
            // The ascent is negative, so a positive amount raises the text; for example, an ascent
            // of -20 with amount 0.5 adds ceil(-10) = -10 to baselineShift.
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * amount);
            return;
         default:
            TextPaint $this$apply = paint;
            // Skew is added to the existing value, so nested spans accumulate.
            $this$apply.setTextSkewX($this$apply.getTextSkewX() + amount);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      int kind = this.kind;
      float gradient = this.amount;

      switch (kind) {
         case 0:
            // This must stay identical to updateDrawState, or measured and drawn positions would
            // differ.
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * gradient);
            return;
         default:
            TextPaint $this$apply = paint;
            $this$apply.setTextSkewX($this$apply.getTextSkewX() + gradient);
      }
   }
}
