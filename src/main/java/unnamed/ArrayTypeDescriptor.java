/*
 * Describes an array of some element type by wrapping the element's descriptor and naming itself
 * after it; for example, element type name Int gives IntArray.
 */
package unnamed;

import java.util.Objects;

public final class ArrayTypeDescriptor extends ElementListDescriptor {

   public final String typeName;


   public ArrayTypeDescriptor(ElementDescriptor original) {
      super(Objects.requireNonNull(original));
      StringBuilder builder = new StringBuilder();
      builder.append(original.getTypeName());
      builder.append("Array");
      this.typeName = builder.toString();
   }

   @Override public final String getTypeName() {
      return this.typeName;
   }
}
