/*
 * Converts BunkerClientMetadata to and from a structured form with three optional string
 * properties, name, url and image, which are registered once in a static descriptor when the class
 * loads. Decoding reads element indices in a loop until -1, stores each string under its index and
 * records which ones were present in a bit mask that goes to the constructor. Encoding writes a
 * property only when it is non-null or when the composite's check on the descriptor returns true.
 */
package unnamed;

public final class BunkerClientMetadataSerializer implements cs1 {

    public static final BunkerClientMetadataSerializer INSTANCE = new BunkerClientMetadataSerializer();
    private static final pz4 descriptor;

    static {
        w94 generatedDescriptor = new w94("com.example.quartz.nip46RemoteSigner.BunkerClientMetadata", INSTANCE, 3);
        generatedDescriptor.l("name", true);
        generatedDescriptor.l("url", true);
        generatedDescriptor.l("image", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(aw0 decoder) {
        pz4 elementDescriptor = descriptor;
        tm0 composite = decoder.c(elementDescriptor);
        boolean running = true;
        // Bits 1, 2 and 4 mark name, url and image. For example, input that has only url and image
        // gives 6.
        int seen = 0;
        String name = null;
        String url = null;
        String image = null;
        while (running) {
            int index = composite.k(elementDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                name = (String) composite.j(elementDescriptor, 0, oc5.a, name);
                seen |= 1;
            } else if (index == 1) {
                url = (String) composite.j(elementDescriptor, 1, oc5.a, url);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 is passed to Errors.unknownField, and
                    // null is returned only if that call returns.
                    Errors.unknownField(index);
                    return null;
                }
                image = (String) composite.j(elementDescriptor, 2, oc5.a, image);
                seen |= 4;
            }
        }
        composite.a(elementDescriptor);
        return new BunkerClientMetadata(seen, name, url, image);
    }

    @Override
    public final ee2[] b() {
        oc5 stringSerializer = oc5.a;
        // There is one entry per property, in index order 0 to 2, and each is built from the
        // string serializer.
        return new ee2[]{v9.z(stringSerializer), v9.z(stringSerializer), v9.z(stringSerializer)};
    }

    @Override
    public final void c(td1 encoder, Object obj) {
        BunkerClientMetadata metadata = (BunkerClientMetadata) obj;
        metadata.getClass();
        String image = metadata.image;
        String url = metadata.url;
        String name = metadata.name;
        pz4 elementDescriptor = descriptor;
        um0 composite = encoder.c(elementDescriptor);
        // A null property is skipped unless the check on the descriptor returns true, so an absent
        // value produces no element.
        if (composite.f(elementDescriptor) || name != null) {
            composite.v(elementDescriptor, 0, oc5.a, name);
        }
        if (composite.f(elementDescriptor) || url != null) {
            composite.v(elementDescriptor, 1, oc5.a, url);
        }
        if (composite.f(elementDescriptor) || image != null) {
            composite.v(elementDescriptor, 2, oc5.a, image);
        }
        composite.a(elementDescriptor);
    }

    @Override
    public final pz4 d() {
        return descriptor;
    }
}
