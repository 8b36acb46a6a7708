/*
 * Serializes boolean arrays one element at a time through BooleanSerializer, which is kept in the
 * inherited field b. Decoding appends values to a dv builder created by m, and encoding writes the
 * first i elements of an array.
 */
package unnamed;

public final class BooleanArraySerializer extends sc4 {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int h(Object obj) {
        boolean[] array = (boolean[]) obj;
        return array.length;
    }

    @Override
    public final void j(tm0 decoder, int i, Object obj) {
        dv builder = (dv) obj;
        boolean value = decoder.u(this.b, i);
        qc4.c(builder);
        boolean[] array = builder.a;
        // Each decoded value goes into slot builder.b, which then advances by one, so after three
        // decoded values b is 3.
        int position = builder.b;
        builder.b = position + 1;
        array[position] = value;
    }

    @Override
    public final qc4 m() {
        // Empty builder with room for ten elements.
        boolean[] array = new boolean[10];
        dv builder = new dv();
        builder.a = array;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void n(um0 encoder, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        // Only indices 0 to i-1 are written, so i must not exceed the array's length.
        for (int index = 0; index < i; index++) {
            encoder.q(this.b, index, array[index]);
        }
    }
}
