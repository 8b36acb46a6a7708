/*
 * Field-by-field serializer for NostrEvent2, with seven elements in index order: id, pubkey,
 * created_at, kind, tags, content and sig. a() reads elements in whatever order the decoder
 * reports them and records each one it sees as a bit in a mask, which goes to the NostrEvent2
 * constructor. c() writes the elements in index order, leaving out tags and sig when they hold
 * their compared values unless the encoder asks for all elements. The descriptor built in the
 * static block is the shared contract for a, b, c and d, so element names and indices must stay
 * aligned across all four.
 */
package unnamed;

import java.util.List;

public final class NostrEventSerializer implements cs1 {
    public static final NostrEventSerializer INSTANCE;
    /**
     * Built once in the static block; only tags and sig are flagged optional there.
     */
    private static final pz4 descriptor;

    @Override
    public final Object a(aw0 decoder) {
        pz4 descriptor2 = descriptor;
        tm0 beginStructure = decoder.c(descriptor2);
        ni2[] childSerializers = NostrEvent2.childSerializers;
        // Bit i is set when element i was read; an event with every element except sig yields
        // 1+2+4+8+16+32 = 63.
        int mask = 0;
        int kind = 0;
        String id = null;
        String pubkey = null;
        List tags = null;
        String content = null;
        String sig = null;
        long createdAt = 0L;
        boolean decoding = true;
        while (decoding) {
            // k returns the index of the next element to read, or -1 when the structure is
            // exhausted.
            int k = beginStructure.k(descriptor2);
            switch (k) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.r(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    pubkey = beginStructure.r(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    createdAt = beginStructure.C(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    kind = beginStructure.y(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    // Uses the lazily held child serializer at slot 4 and passes the previous tags
                    // value in.
                    tags = (List) beginStructure.x(descriptor2, 4, (ee2) childSerializers[4].getValue(), tags);
                    mask |= 16;
                    break;
                case 5:
                    content = beginStructure.r(descriptor2, 5);
                    mask |= 32;
                    break;
                case 6:
                    sig = beginStructure.r(descriptor2, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0..6 goes to j.d, and the decode yields null.
                    j.d(k);
                    return null;
            }
        }
        // The structure is closed, after the decoder reported -1, before the result is built.
        beginStructure.a(descriptor2);
        // Elements that never appeared stay null or 0 here; mask tells the constructor which ones
        // were read.
        return new NostrEvent2(mask, id, pubkey, createdAt, kind, tags, content, sig);
    }

    @Override
    public final ee2[] b() {
        // Slot order matches the element indices: the string serializer for id, pubkey, content
        // and sig, vr2.a and n92.a for the long created_at and the int kind, and the tags
        // serializer taken from NostrEvent2.
        ni2[] childSerializers = NostrEvent2.childSerializers;
        ee2[] serializers = new ee2[7];
        oc5 stringSerializer = oc5.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = vr2.a;
        serializers[3] = n92.a;
        serializers[4] = (ee2) childSerializers[4].getValue();
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        return serializers;
    }

    @Override
    public final void c(td1 encoder, Object obj) {
        NostrEvent2 value = (NostrEvent2) obj;
        pz4 descriptor2 = descriptor;
        um0 output = encoder.c(descriptor2);
        ni2[] childSerializers = NostrEvent2.childSerializers;
        String id = value.id;
        String sig = value.sig;
        List tags = value.tags;
        output.p(descriptor2, 0, id);
        output.p(descriptor2, 1, value.pubkey);
        output.l(descriptor2, 2, value.createdAt);
        output.k(3, value.kind, descriptor2);
        // tags is written only when output.f reports that all elements must be encoded, or when
        // tags differs from jd1.f.
        if (output.f(descriptor2) || !la2.B0(tags, jd1.f)) {
            output.t(descriptor2, 4, (ee2) childSerializers[4].getValue(), tags);
        }
        output.p(descriptor2, 5, value.content);
        // sig is likewise skipped when it is empty, unless output.f forces it.
        if (output.f(descriptor2) || !la2.B0(sig, "")) {
            output.p(descriptor2, 6, sig);
        }
        output.a(descriptor2);
    }

    @Override
    public final pz4 d() {
        return descriptor;
    }

    static {
        NostrEventSerializer nostrEventSerializer = new NostrEventSerializer();
        INSTANCE = nostrEventSerializer;
        // The 7 passed here is the element count; the l calls below must list the names in index
        // order, each with its optional flag.
        w94 builder = new w94("dev.ixvedex.app.nostr.NostrEvent", nostrEventSerializer, 7);
        builder.l("id", false);
        builder.l("pubkey", false);
        builder.l("created_at", false);
        builder.l("kind", false);
        builder.l("tags", true);
        builder.l("content", false);
        builder.l("sig", true);
        descriptor = builder;
    }

    /**
     * Static initializers run in textual order, so this line runs after the static block and holds
     * the same non-null object as INSTANCE; placed above the block it would stay null.
     */
    public static final NostrEventSerializer instance = INSTANCE;
}
