/*
 * Serializes and deserializes Candidate values through a descriptor with one string element named
 * candidate, shared by the single static INSTANCE. Decoding opens a composite reader, reads
 * element indexes until -1, and builds a Candidate from a presence flag and the string. Encoding
 * writes that one string and then closes the composite.
 */
package unnamed;

public final class CandidateSerializer implements cs1 {
    public static final CandidateSerializer INSTANCE;
    private static final ElementDescriptor descriptor;

    static {
        // The instance is created before the descriptor because GeneratedDescriptor takes a
        // reference to it.
        CandidateSerializer candidateSerializer = new CandidateSerializer();
        INSTANCE = candidateSerializer;
        GeneratedDescriptor generated = new GeneratedDescriptor("candidate", candidateSerializer, 1);
        generated.addElement("candidate", false);
        generated.setAnnotations(new JsonTypeDiscriminator());
        descriptor = generated;
    }

    @Override
    public final ee2[] b() {
        return new ee2[]{JsonDefaults.INSTANCE};
    }

    @Override
    public final Object a(aw0 decoder) {
        ElementDescriptor desc = descriptor;
        tm0 composite = decoder.c(desc);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int index = composite.k(desc);
            if (index == -1) {
                z = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 goes to Errors.unknownIndex, and the method then
                // returns null.
                Errors.unknownIndex(index);
                return null;
            } else {
                // i records that index 0 was read; if the input has no candidate element, the
                // Candidate is given 0 and a null string.
                i = 1;
                str = composite.r(desc, 0);
            }
        }
        composite.a(desc);
        return new Candidate(i, str);
    }

    @Override
    public final ElementDescriptor d() {
        return descriptor;
    }

    @Override
    public final void c(td1 encoder, Object obj) {
        Candidate value = (Candidate) obj;
        // A null value throws NullPointerException here, before the composite is opened.
        value.getClass();
        ElementDescriptor desc = descriptor;
        um0 composite = encoder.c(desc);
        composite.p(desc, 0, value.candidate);
        composite.a(desc);
    }
}
