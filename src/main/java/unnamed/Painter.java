/*
 * draw keeps the last alpha, color filter and layout direction, so each change is handled once.
 * The subclass is asked to apply a new alpha or filter first. If it declines, a paint from nv.g(),
 * created on first need, carries the value, and usePaint makes drawing go through a layer. The
 * drawing area is reduced to the requested size around onDraw and restored in finally.
 */
package unnamed;

/**
 * Draws content into a draw scope with an optional alpha and color filter,
 * using a layer paint when the subclass cannot apply them itself.
 */
public abstract class Painter {
   public yb paint;
   public di0 colorFilter;
   public jh2 layoutDirection;
   public boolean usePaint;
   public float alpha;

   public Painter() {
      // Starting at alpha 1 and Ltr means a first draw at full opacity and left-to-right direction
      // changes nothing.
      this.alpha = 1.0F;
      this.layoutDirection = jh2.Ltr;
   }

   public abstract long getIntrinsicSize();

   // Returns true when the subclass applied the alpha itself.
   public abstract boolean applyAlpha(float alpha);

   // Returns true when the subclass applied the color filter itself.
   public abstract boolean applyColorFilter(di0 colorFilter);

   public void onLayoutDirectionChanged(jh2 layoutDirection) {
   }

   public final void draw(zh2 scope, long size, float alpha, di0 colorFilter) {
      m40 context = scope.f;
      if (this.alpha != alpha) {
         if (!this.applyAlpha(alpha)) {
            yb currentPaint = this.paint;
            // Full opacity clears usePaint. Any other alpha, including 0, sets usePaint and
            // creates the paint on first use.
            if (alpha == 1.0F) {
               if (currentPaint != null) {
                  currentPaint.c(alpha);
               }

               this.usePaint = false;
            } else {
               if (currentPaint == null) {
                  currentPaint = nv.g();
                  this.paint = currentPaint;
               }

               currentPaint.c(alpha);
               this.usePaint = true;
            }
         }

         this.alpha = alpha;
      }

      if (!la2.B0(this.colorFilter, colorFilter)) {
         if (!this.applyColorFilter(colorFilter)) {
            yb currentPaint = this.paint;
            if (colorFilter == null) {
               if (currentPaint != null) {
                  currentPaint.f(null);
               }

               this.usePaint = false;
            } else {
               if (currentPaint == null) {
                  currentPaint = nv.g();
                  this.paint = currentPaint;
               }

               currentPaint.f(colorFilter);
               this.usePaint = true;
            }
         }

         this.colorFilter = colorFilter;
      }

      jh2 direction = scope.getLayoutDirection();
      if (this.layoutDirection != direction) {
         this.onLayoutDirectionChanged(direction);
         this.layoutDirection = direction;
      }

      // size and context.f() both pack the width in the high 32 bits and the height in the low 32
      // bits as float bits. For example, with a context 100 wide and a size 60 wide, insetRight is
      // 40.
      float contextWidth = Float.intBitsToFloat((int)(context.f() >> 32));
      int widthBits = (int)(size >> 32);
      float insetRight = contextWidth - Float.intBitsToFloat(widthBits);
      float contextHeight = Float.intBitsToFloat((int)(context.f() & 4294967295L));
      int heightBits = (int)(size & 4294967295L);
      float insetBottom = contextHeight - Float.intBitsToFloat(heightBits);
      ((c4)context.g.g).F(0.0F, 0.0F, insetRight, insetBottom);

      try {
         // Nothing is drawn when alpha is 0 or less or when either size dimension is not positive,
         // but the inset is still undone.
         if (alpha > 0.0F && Float.intBitsToFloat(widthBits) > 0.0F && Float.intBitsToFloat(heightBits) > 0.0F) {
            if (this.usePaint) {
               float width = Float.intBitsToFloat(widthBits);
               float height = Float.intBitsToFloat(heightBits);
               long widthRaw = Float.floatToRawIntBits(width);
               fk4 bounds = if3.e(0L, Float.floatToRawIntBits(height) & 4294967295L | widthRaw << 32);
               k40 canvas = context.g.o();
               yb layerPaint = this.paint;
               if (layerPaint == null) {
                  layerPaint = nv.g();
                  this.paint = layerPaint;
               }

               // canvas.o with these bounds and the paint is paired with canvas.i in finally, so
               // the pair holds even if onDraw throws.
               try {
                  canvas.o(bounds, layerPaint);
                  this.onDraw(scope);
               } finally {
                  canvas.i();
               }
            } else {
               this.onDraw(scope);
            }
         }
      } finally {
         ((c4)context.g.g).F(-0.0F, -0.0F, -insetRight, -insetBottom);
      }
   }

   public abstract void onDraw(zh2 scope);
}
