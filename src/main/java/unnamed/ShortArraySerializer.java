/*
 * Serializer for short[] built on sc4. It reports the array length, writes the first size elements
 * one by one, and reads elements into a growable m65 builder that starts with room for 10.
 */
package unnamed;

public final class ShortArraySerializer extends sc4 {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(o65.a);

    public ShortArraySerializer(ee2 primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int h(Object collection) {
        short[] array = (short[]) collection;
        return array.length;
    }

    @Override
    public final void j(tm0 decoder, int index, Object builder) {
        m65 var10000 = (m65) builder;
        short value = decoder.t(this.b, index);

        // qc4.c is called on the builder before every write, and only then is the value stored at
        // slot b and the count advanced.
        qc4.c(var10000);
        var10000.a[var10000.b++] = value;
    }

    @Override
    public final qc4 m() {
        short[] var1 = new short[10];
        m65 builder = new m65();
        builder.a = var1;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void n(um0 encoder, Object content, int size) {
        short[] array = (short[]) content;

        // Only the first size elements are written, so a larger array is encoded as a shorter one
        // when size is below its length.
        for (int i = 0; i < size; ++i) {
            encoder.h(this.b, i, array[i]);
        }
    }
}
