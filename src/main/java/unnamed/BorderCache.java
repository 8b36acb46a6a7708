/*
 * Mutable holder for four reusable drawing objects: an image bitmap, a canvas, a draw scope and a
 * border path. All four start null until a caller fills them. equals compares the fields in
 * declaration order, and hashCode folds them with the usual multiply-by-31 chain, so two caches
 * are equal only when every field matches.
 */
package unnamed;

public final class BorderCache {
   public ImageBitmap imageBitmap = null;
   public Canvas canvas = null;
   public CanvasDrawScope canvasDrawScope = null;
   public PathContainer borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BorderCache)) {
         return false;
      } else {
         BorderCache cache = (BorderCache)other;
         // Stops at the first field that differs, so later fields are never compared.
         if (!ValueUtils.areEqual(this.imageBitmap, cache.imageBitmap)) {
            return false;
         } else if (!ValueUtils.areEqual(this.canvas, cache.canvas)) {
            return false;
         } else if (!ValueUtils.areEqual(this.canvasDrawScope, cache.canvasDrawScope)) {
            return false;
         } else {
            return ValueUtils.areEqual(this.borderPath, cache.borderPath);
         }
      }
   }

   @Override
   public final int hashCode() {
      ImageBitmap imageBitmap = this.imageBitmap;
      // A null field counts as 0, so a fresh all-null cache hashes to ((0*31+0)*31+0)*31+0 = 0.
      int hash = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
      Canvas canvas = this.canvas;
      hash = (hash + (canvas == null ? 0 : canvas.hashCode())) * 31;
      CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
      hash = (hash + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
      PathContainer borderPath = this.borderPath;
      return hash + (borderPath != null ? borderPath.hashCode() : 0);
   }

   @Override
   public final String toString() {
      ImageBitmap imageBitmap = this.imageBitmap;
      Canvas canvas = this.canvas;
      CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
      PathContainer borderPath = this.borderPath;
      // A fresh cache prints as BorderCache(imageBitmap=null, canvas=null, canvasDrawScope=null,
      // borderPath=null).
      StringBuilder builder = new StringBuilder("BorderCache(imageBitmap=");
      builder.append(imageBitmap);
      builder.append(", canvas=");
      builder.append(canvas);
      builder.append(", canvasDrawScope=");
      builder.append(canvasDrawScope);
      builder.append(", borderPath=");
      builder.append(borderPath);
      builder.append(")");
      return builder.toString();
   }
}
