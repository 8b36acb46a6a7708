/*
 * Serializes Joined values as a two-element structure described once as "joined", with room at
 * index 0 and you at index 1. Writing emits both strings in index order and then closes the
 * structure. Reading accepts elements in any order until index -1, and records which ones arrived.
 */
package unnamed;

public final class JoinedSerializer implements cs1 {
    public static final JoinedSerializer INSTANCE = new JoinedSerializer();
    private static final pz4 descriptor;

    @Override
    public final ee2[] b() {
        return new ee2[]{ oc5.a, oc5.a };
    }

    @Override
    public final void c(td1 encoder, Object value) {
        Joined joined = (Joined) value;
        pz4 descriptor = JoinedSerializer.descriptor;
        um0 output = encoder.c(descriptor);
        output.p(descriptor, 0, joined.room);
        output.p(descriptor, 1, joined.you);
        output.a(descriptor);
    }

    @Override
    public final Object a(aw0 decoder) {
        pz4 desc = JoinedSerializer.descriptor;
        tm0 input = decoder.c(desc);
        boolean running = true;
        // Bit mask of fields read: room sets 1 and you sets 2. Both give 3, and a missing you
        // leaves 1. Joined receives the mask along with the two values.
        int bitValue = 0;
        String room = null;
        String you = null;
        while (running) {
            int idx = input.k(desc);
            switch (idx) {
                case -1:
                    running = false;
                    break;
                case 0:
                    room = (String) input.r(desc, 0);
                    bitValue |= 1;
                    break;
                case 1:
                    you = (String) input.r(desc, 1);
                    bitValue |= 2;
                    break;
                default:
                    // Any other index is reported through Errors.unknownIndex, and decoding
                    // returns null.
                    Errors.unknownIndex(idx);
                    return null;
            }
        }
        // The structure is closed only after the loop has seen -1.
        input.a(desc);
        return new Joined(bitValue, room, you);
    }

    @Override
    public final pz4 d() {
        return descriptor;
    }

    static {
        // Static fields initialize in text order, so INSTANCE already exists when the descriptor
        // is built around it.
        w94 desc = new w94("joined", INSTANCE, 2);
        desc.l("room", false);
        desc.l("you", false);
        desc.m(new ClassAnnotation());
        descriptor = desc;
    }
}
