/*
 * An element-by-element serializer for long arrays, built on sc4. m starts a builder holding a
 * ten-slot array and a zero count, and j decodes one long per index and appends it at the count. h
 * reports an array's length, and n writes the first size elements to the encoder.
 */
package unnamed;

public final class ir2 extends sc4 {
    public static final ir2 c = new ir2(vr2.a);

    @Override  // sc4
    public final int h(Object arg) {
        long[] array = (long[])arg;
        array.getClass();
        return array.length;
    }

    @Override  // sc4
    public final void j(tm0 decoder, int index, Object obj) {
        hr2 builder = (hr2)obj;
        builder.getClass();
        long value = decoder.C(this.b, index);
        qc4.c(builder);
        long[] array = builder.a;
        int position = builder.b;
        // b is the next free slot and ends equal to the number of decoded values.
        builder.b = position + 1;
        array[position] = value;
    }

    @Override  // sc4
    public final qc4 m() {
        long[] array = new long[10];
        hr2 builder = new hr2();
        builder.a = array;
        builder.b = 0;
        return builder;
    }

    @Override  // sc4
    public final void n(um0 encoder, Object arg, int size) {
        long[] array = (long[])arg;
        encoder.getClass();
        array.getClass();
        for(int index = 0; index < size; ++index) {
            encoder.l(this.b, index, array[index]);
        }
    }

    public ir2(ee2 elementSerializer) {
        super(elementSerializer);
    }
}
