/*
 * Returns the single shared BlobDescriptorSerializer instance on every call.
 */
package unnamed;

public final class SerializerAccess {
   public final KSerializer serializer() {
      return BlobDescriptorSerializer.INSTANCE;
   }
}
