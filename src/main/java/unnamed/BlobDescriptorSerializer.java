/*
 * Converts a five-field blob record (url, sha256, size, type, uploaded) to and from encoded form,
 * using one element descriptor built once in the static block. deserialize reads element indices
 * until the reader reports -1 and sets one bit for each field it sees. It then passes that mask
 * and the values to the BlobDescriptor constructor. serialize always writes url and sha256, and
 * writes the other three only when they differ from their defaults or the writer asks for
 * defaults. The same object also holds a sorted long-keyed array map, whose put and remove use
 * binary search to keep the keys in order.
 */
package unnamed;

public final class BlobDescriptorSerializer implements GeneratedValueSerializer {
    public static final BlobDescriptorSerializer instance = new BlobDescriptorSerializer();
    /**
     * Both names refer to the one object created on the line above.
     */
    public static final BlobDescriptorSerializer INSTANCE = instance;

    // The LongSparseArray role (ImageRequestHandler.collectChanges): keys kept sorted, their values,
    // and the count in use.
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int size;

    public BlobDescriptorSerializer() {
    }

    public BlobDescriptorSerializer(int initialCapacity) {
        this.keys = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    /**
     * Keys stay strictly ascending and unique. A hit overwrites the value in place, and a miss
     * inserts at the complement of the negative search result. Example: with keys [3, 7], put(5,
     * v) gets -2, whose complement is 1, so 7 shifts to slot 2 and 5 goes into slot 1.
     */
    public final void put(long key, Object value) {
        int index = LongArrays.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        // When the arrays are full they grow to max(4, 2*size), so an empty map jumps straight to
        // 4 slots instead of doubling from zero.
        if (size == keys.length) {
            int capacity = Math.max(4, size * 2);
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        // Shifts the tail right by one to open the slot. The count size - index is zero when the
        // new key goes at the end.
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    /**
     * A key that is not present leaves the map unchanged.
     */
    public final void remove(long key) {
        int index = LongArrays.binarySearch(keys, size, key);
        if (index >= 0) {
            System.arraycopy(keys, index + 1, keys, index, size - index - 1);
            System.arraycopy(values, index + 1, values, index, size - index - 1);
            size--;
            // Clears the value slot left empty by the shift so the array keeps no stale reference
            // past size.
            values[size] = null;
        }
    }
    private static final ElementDescriptor descriptor;

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final ElementDescriptor descriptor = BlobDescriptorSerializer.descriptor;
        final CompositeReader reader = decoder.beginStructure(descriptor);
        // One bit per decoded element: url 0x1, sha256 0x2, size 0x4, type 0x8, uploaded 0x10. A
        // field that never arrives keeps the default below, and its bit stays clear.
        int mask = 0;
        String url = null;
        String sha256 = null;
        String type = null;
        long size = 0L;
        long uploaded = 0L;
        int reading = 1;
        while (reading != 0) {
            final int k = reader.decodeElementIndex(descriptor);
            // -1 ends the structure, and indices 0 to 4 follow the descriptor order. Any other
            // index goes to SerializationErrors.unknownField, and decoding then ends with null.
            if (k == -1) {
                reading = 0;
            } else if (k != 0) {
                if (k != 1) {
                    if (k != 2) {
                        if (k != 3) {
                            if (k != 4) {
                                SerializationErrors.unknownField(k);
                                return null;
                            }
                            uploaded = reader.decodeLongElement(descriptor, 4);
                            mask |= 0x10;
                        }
                        else {
                            // The value decoded so far is passed as the previous value for the
                            // nullable decode.
                            type = (String) reader.decodeNullableElement(descriptor, 3, JsonDefaults.instance, type);
                            mask |= 0x8;
                        }
                    }
                    else {
                        size = reader.decodeLongElement(descriptor, 2);
                        mask |= 0x4;
                    }
                }
                else {
                    sha256 = reader.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                }
            }
            else {
                url = reader.decodeStringElement(descriptor, 0);
                mask |= 0x1;
            }
        }
        reader.endStructure(descriptor);
        return new BlobDescriptor(mask, url, sha256, size, type, uploaded);
    }
    
    @Override
    public final ValueSerializer[] childSerializers() {
        final JsonDefaults a = JsonDefaults.instance;
        final ValueSerializer nullable = Icons.nullable(a);
        // The order must match the element indices: a string, a string, a long, a nullable string
        // and a long.
        return new ValueSerializer[] { a, a, LongSerializer.instance, nullable, LongSerializer.instance };
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final BlobDescriptor blobDescriptor = (BlobDescriptor) o;
        blobDescriptor.getClass();
        final ElementDescriptor descriptor = BlobDescriptorSerializer.descriptor;
        final CompositeWriter writer = encoder.beginStructure(descriptor);
        final String url = blobDescriptor.url;
        final long uploaded = blobDescriptor.uploaded;
        final String type = blobDescriptor.type;
        final long size = blobDescriptor.size;
        writer.encodeStringElement(descriptor, 0, url);
        writer.encodeStringElement(descriptor, 1, blobDescriptor.sha256);
        // Example: with defaults off, a record with size 0, null type and uploaded 0 is written as
        // url and sha256 only.
        if (writer.shouldEncodeDefault(descriptor) || size != 0L) {
            writer.encodeLongElement(descriptor, 2, size);
        }
        if (writer.shouldEncodeDefault(descriptor) || type != null) {
            writer.encodeNullableElement(descriptor, 3, JsonDefaults.instance, type);
        }
        if (writer.shouldEncodeDefault(descriptor) || uploaded != 0L) {
            writer.encodeLongElement(descriptor, 4, uploaded);
        }
        writer.endStructure(descriptor);
    }
    
    @Override
    public final ElementDescriptor getDescriptor() {
        return BlobDescriptorSerializer.descriptor;
    }
    
    static {
        // Declares five elements in index order. The boolean marks which ones may be absent: url
        // and sha256 are required, while size, type and uploaded may be omitted, which matches the
        // conditional writes in serialize.
        final GeneratedDescriptor generated = new GeneratedDescriptor("dev.ixvedex.app.nostr.blossom.BlobDescriptor", instance, 5);
        generated.addElement("url", false);
        generated.addElement("sha256", false);
        generated.addElement("size", true);
        generated.addElement("type", true);
        generated.addElement("uploaded", true);
        descriptor = generated;
    }
}
