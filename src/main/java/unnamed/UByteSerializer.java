/*
 * Serializes an UnsignedByte as an inline value described under the name kotlin.UByte and backed
 * by the byte serializer. Both directions go through the one shared descriptor, so the encoded
 * byte carries the same bits as the unsigned value.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
   public static final UByteSerializer INSTANCE = new UByteSerializer();
   public static final InlineTypeDescriptor descriptor;

   static {
      InlineTypeDescriptor inlineDescriptor = DescriptorFactory.inlineDescriptor(ByteValueSerializer.INSTANCE, "kotlin.UByte");
      descriptor = inlineDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The raw signed byte is read back and rewrapped, so its bits pass through unchanged.
      byte data = decoder.decodeInline(descriptor).decodeByte();
      return new UnsignedByte(data);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if value is not an UnsignedByte.
      byte data = ((UnsignedByte) value).data;
      encoder.encodeInline(descriptor).encodeByte(data);
   }
}
