/*
 * Immutable value describing one typeface lookup: a font family, weight, style and synthesis
 * flags, and a resource-loader cache key. It provides value equality, hashing and a readable
 * toString over those five values. The constructor also copies the same arguments into a second
 * set of fields. equals and hashCode read only the first set, which always holds the same values
 * as the second.
 */
package unnamed;

public final class TypefaceRequest {
   public final TextStyles fontFamily;
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;
   /** The same values under the names the font resolver's lambda reads (FunctionDispatcher kind 14). */
   public final FontWeight weight;
   public final int style;
   public final int synthesis;
   public final Object cacheKey;

   public TypefaceRequest(TextStyles fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
      this.weight = fontWeight;
      this.style = fontStyle;
      this.synthesis = fontSynthesis;
      this.cacheKey = resourceLoaderCacheKey;
   }

   /**
    * Compares the five primary fields; the mirror fields need no check because the constructor
    * fills them from the same arguments.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest that = (TypefaceRequest)other;
         if (!StringUtils.objectsEqual(this.fontFamily, that.fontFamily)) {
            return false;
         } else if (!StringUtils.objectsEqual(this.fontWeight, that.fontWeight)) {
            return false;
         } else if (this.fontStyle != that.fontStyle) {
            return false;
         } else if (this.fontSynthesis != that.fontSynthesis) {
            return false;
         } else {
            return StringUtils.objectsEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey);
         }
      }
   }

   @Override
   public int hashCode() {
      TextStyles style = this.fontFamily;
      int result = style != null ? style.hashCode() : 0;
      // fontWeight is dereferenced here, so hashCode needs a non-null weight even though equals
      // tolerates null. Example: a null family and weight 400 give (0*31+400)*31 = 12400 before
      // style and synthesis are folded in.
      result = (result * 31 + this.fontWeight.weight) * 31;
      result = HashUtils.combine(this.fontStyle, result, 31);
      result = HashUtils.combine(this.fontSynthesis, result, 31);
      // The cache key hash is added last without a further multiply, and a null key adds 0.
      result += this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0;
      return result;
   }

   @Override
   public String toString() {
      // Any style other than 0 or 1, and any synthesis value other than 0, 1, 2 or 65535, prints
      // as Invalid instead of failing.
      return "TypefaceRequest(fontFamily="
         + this.fontFamily
         + ", fontWeight="
         + this.fontWeight
         + ", fontStyle="
         + (this.fontStyle == 0 ? "Normal" : (this.fontStyle == 1 ? "Italic" : "Invalid"))
         + ", fontSynthesis="
         + (this.fontSynthesis == 0 ? "None" : (this.fontSynthesis == 1 ? "Weight" : (this.fontSynthesis == 2 ? "Style" : (this.fontSynthesis == 65535 ? "All" : "Invalid"))))
         + ", resourceLoaderCacheKey="
         + this.resourceLoaderCacheKey
         + ')';
   }
}
