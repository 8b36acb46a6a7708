/*
 * Text style key with final fields; equality covers nine style fields, and each instance also
 * carries a sequential id. Ids come from the static instanceCount, which the constructor bumps
 * under lock. The superclass gets the family, size, spacing, line height, shift, underline flag
 * and an empty list, but not textDecoration, fontWeightValue or fontStyleValue.
 */
package unnamed;

public final class TextStyleKey extends VectorIcon {
   public static final JsonObjectParser lock = new JsonObjectParser(2);
   public static int instanceCount = 0;
   public final String fontFamily;
   public final float fontSize;
   public final float letterSpacing;
   public final float lineHeight;
   public final float baselineShift;
   public final ElementList textDecoration;
   public final long fontWeightValue;
   public final int fontStyleValue;
   public final boolean isUnderlined;
   public final int id;

   public TextStyleKey(String fontFamily, float fontSize, float letterSpacing, float lineHeight, float baselineShift, ElementList textDecoration, long fontWeightValue, int fontStyleValue, boolean isUnderlined) {
      super(fontFamily, fontSize, letterSpacing, lineHeight, baselineShift, isUnderlined, java.util.Collections.emptyList());
      int nextId;
      synchronized (lock) {
         // The post-increment hands out 0, 1, 2 and so on. Ids stay distinct only while every
         // write to instanceCount holds lock, and after Integer.MAX_VALUE the counter wraps to
         // Integer.MIN_VALUE.
         nextId = instanceCount++;
      }

      this.fontFamily = fontFamily;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.baselineShift = baselineShift;
      this.textDecoration = textDecoration;
      this.fontWeightValue = fontWeightValue;
      this.fontStyleValue = fontStyleValue;
      this.isUnderlined = isUnderlined;
      this.id = nextId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextStyleKey) {
            TextStyleKey key = (TextStyleKey)other;
            String otherFamily = key.fontFamily;
            // id is left out, so two keys built from the same arguments are equal. fontSize and
            // letterSpacing go through u51.a, while lineHeight and baselineShift use ==.
            if (ComposeUiHelpers2.objectsEqual(this.fontFamily, otherFamily) && u51.a(this.fontSize, key.fontSize) && u51.a(this.letterSpacing, key.letterSpacing) && this.lineHeight == key.lineHeight && this.baselineShift == key.baselineShift && this.textDecoration.equals(key.textDecoration) && ColorValue.c(this.fontWeightValue, key.fontWeightValue) && this.fontStyleValue == key.fontStyleValue && this.isUnderlined == key.isUnderlined) {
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
      // Covers the same nine fields as equals, in the same order, and also leaves out id.
      int result = this.fontFamily.hashCode() * 31;
      result = FormatUtils.hashFloat(this.fontSize, result, 31);
      result = FormatUtils.hashFloat(this.letterSpacing, result, 31);
      result = FormatUtils.hashFloat(this.lineHeight, result, 31);
      result = FormatUtils.hashFloat(this.baselineShift, result, 31);
      result = (this.textDecoration.hashCode() + result) * 31;
      int colorSeed = ColorValue.h;
      result = HashUtils.hashLong(this.fontWeightValue, result, 31);
      result = HashUtils.hashInt(this.fontStyleValue, result, 31);
      return Boolean.hashCode(this.isUnderlined) + result;
   }
}
