/*
 * Reads and writes a ByteArrayValue as a sequence of byte elements, with PrimitiveArrayCodec
 * calling collectionSize, newBuilder, readElement and writeContent. Decoding appends each byte to
 * a growable ByteArrayBuilder. Encoding walks the stored array through one inline encoder per
 * index.
 */
package unnamed;

public final class ByteArraySerializer extends PrimitiveArrayCodec
{
    public static final ByteArraySerializer instance;
    
    static {
        instance = new ByteArraySerializer(UByteSerializer.INSTANCE);
    }
    
    public ByteArraySerializer(final KSerializer elementSerializer) {
        super(elementSerializer);
    }
    
    @Override
    public final int collectionSize(final Object o) {
        return ((ByteArrayValue) o).storage.length;
    }
    
    @Override
    public final PrimitiveBuilder newBuilder() {
        // A fresh builder starts with room for 10 bytes and holds none.
        final byte[] buffer = new byte[10];
        final ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byteArrayBuilder.buffer = buffer;
        byteArrayBuilder.size = 0;
        return byteArrayBuilder;
    }
    
    @Override
    public final void readElement(final CompositeReader reader, final int index, final Object o) {
        final ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) o;
        byteArrayBuilder.getClass();
        final byte value = reader.inlineDecoderAt(descriptor, index).decodeByte();
        // Grows the buffer when it is full before the append, so the post-increment write always
        // lands inside it.
        PrimitiveBuilder.ensureCapacity(byteArrayBuilder);
        byteArrayBuilder.buffer[byteArrayBuilder.size++] = value;
    }
    
    @Override
    public final void writeContent(final CompositeWriter writer, final Object o, final int size) {
        final byte[] storage = ((ByteArrayValue) o).storage;
        writer.getClass();
        // Writes only the first size bytes, where size is given by the caller and not read from
        // the array.
        for (int i = 0; i < size; i++) {
            writer.inlineEncoderAt(descriptor, i).encodeByte(storage[i]);
        }
    }
}
