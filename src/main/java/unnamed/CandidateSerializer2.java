/*
 * Converts CandidateValue to and from a one-element structure named candidate that holds a string.
 * The static block builds the shared descriptor once, and both directions walk it with a structure
 * encoder or decoder.
 */
package unnamed;

public final class CandidateSerializer2 implements Serializer {

    public static final CandidateSerializer2 INSTANCE;
    private static final ElementDescriptor descriptor;

    static {
        CandidateSerializer2 serializer = new CandidateSerializer2();
        INSTANCE = serializer;
        // The descriptor has one element, added with false as its flag, and carries a
        // JsonTypeDiscriminator annotation.
        DescriptorBuilder builder = new DescriptorBuilder("candidate", serializer, 1);
        builder.addElement("candidate", false);
        builder.addAnnotation(new JsonTypeDiscriminator());
        descriptor = builder;
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        ElementDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        String candidate = null;
        // Bit 0 records whether the candidate element was read; the mask goes to CandidateValue
        // with the value, which stays null if absent.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop; index 0 is the only known element, and any other index goes to
            // Errors.unknownElement.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                candidate = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else {
                Errors.unknownElement(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new CandidateValue(seenMask, candidate);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One child serializer, matching the single string element.
        return new ValueSerializer[]{JsonDefaults.INSTANCE};
    }

    @Override
    public final void serialize(DataEncoder encoder, Object value) {
        CandidateValue u = (CandidateValue) value;
        u.getClass();
        ElementDescriptor descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, u.candidate);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
