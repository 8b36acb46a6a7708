/*
 * Returns the shared GroupChangeSerializer instance from serializer() and holds no state.
 */
package unnamed;

public final class BlobDescriptorSerializerProvider
{
    public final ValueSerializer serializer() {
        return GroupChangeSerializer.instance;
    }
}
