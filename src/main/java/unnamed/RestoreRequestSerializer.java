/*
 * Serializer for RestoreRequest, whose descriptor has one element, "outputs". Decoding reads
 * element indices until the decoder returns -1, and encoding writes the single list. Both take the
 * element serializer from the first entry of RestoreRequest.childSerializers.
 */
package unnamed;

import java.util.List;

public final class RestoreRequestSerializer implements cs1 {
    public static final RestoreRequestSerializer INSTANCE = new RestoreRequestSerializer();
    private static final pz4 descriptor;

    static {
        w94 desc = new w94("dev.ixvedex.app.cashu.RestoreRequest", INSTANCE, 1);
        desc.l("outputs", false);
        descriptor = desc;
    }

    @Override
	public final Object a(aw0 decoder) {
        pz4 descriptor = RestoreRequestSerializer.descriptor;
        tm0 input = decoder.c(descriptor);
        ni2[] childSerializers = RestoreRequest.childSerializers;
        int reading = 1;
        int bitmask = 0;
        List list = null;
        // Index 0 stores the list and sets bit 0 of bitmask, any other index fails through
        // unknownField, and -1 ends the loop; the previous list is passed to x with each read.
        while (reading != 0) {
            int index = input.k(descriptor);
            if (index != -1) {
                if (index == 0) {
                    list = (List) input.x(descriptor, 0, (ee2) childSerializers[0].getValue(), list);
                    bitmask = 1;
                } else {
                    Errors.unknownField(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }
        // Ends the structure; it must follow the loop so the decoder leaves the object.
        input.a(descriptor);
        // bitmask is 1 when outputs was read and 0 when it was absent.
        return new RestoreRequest(bitmask, list);
    }

    @Override
	public final ee2[] b() {
        return new ee2[]{(ee2) RestoreRequest.childSerializers[0].getValue()};
    }

    @Override
	public final void c(td1 encoder, Object value) {
        RestoreRequest req = (RestoreRequest) value;
        req.getClass();
        pz4 descriptor = RestoreRequestSerializer.descriptor;
        um0 output = encoder.c(descriptor);
        output.t(descriptor, 0, (ee2) RestoreRequest.childSerializers[0].getValue(), req.outputs);
        output.a(descriptor);
    }

    @Override
	public final pz4 d() {
        return descriptor;
    }
}
