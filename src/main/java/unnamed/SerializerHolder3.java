/*
 * Supplies the shared HolderSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder3 {

   public final ValueSerializer serializer() {
      return HolderSerializer.INSTANCE;
   }
}
