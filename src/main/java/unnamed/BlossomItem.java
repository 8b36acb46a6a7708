/*
 * Value wrapper around a single BlossomImage, whose equality, hash and text form all depend only
 * on that image.
 */
package unnamed;

public final class BlossomItem extends LazyFactory {
   public final BlossomImage image;

   public BlossomItem(BlossomImage image) {
      super();
      this.image = image;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlossomItem)) {
         return false;
      } else {
         BlossomItem item = (BlossomItem)other;
         // Equality comes down to comparing the two images through ValueUtils.areEqual.
         if (!ValueUtils.areEqual(this.image, item.image)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the image's own hash, so items with equal images hash alike.
      return this.image.hashCode();
   }

   @Override
   public final String toString() {
      BlossomImage image = this.image;
      // Builds text such as Blossom(image=...) from the image's own toString.
      StringBuilder builder = new StringBuilder("Blossom(image=");
      builder.append(image);
      builder.append(")");
      return builder.toString();
   }
}
