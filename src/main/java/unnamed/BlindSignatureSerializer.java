/*
 * Converts BlindSignature values to and from a three-element structure: amount as a long, id as a
 * string and the signature as the string element named C_. The static block builds one shared
 * descriptor. deserialize reads elements in whatever order the decoder reports them and records
 * which ones it saw, serialize writes all three in index order, and childSerializers gives the
 * element serializers in that same index order.
 */
package unnamed;

public final class BlindSignatureSerializer implements Serializer {
    public static final BlindSignatureSerializer INSTANCE = new BlindSignatureSerializer();
    private static final ElementDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices 0, 1 and 2 that deserialize,
        // serialize and childSerializers rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.ixvedex.app.cashu.BlindSignature", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("C_", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        boolean zDecodeSequentially = true;
        long jDecodeLongElement = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        // i is a presence mask: bit 1 for amount, 2 for id, 4 for the signature. For example,
        // input with only amount and C_ gives 1 | 4 = 5, which goes to the BlindSignature
        // constructor with the other values.
        int i = 0;
        while (zDecodeSequentially) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // An index of -1 ends the loop, so elements may arrive in any order and any number of
            // times.
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else {
                // Any index outside 0 to 2 goes to Errors.unknownField, and null is returned
                // without calling endStructure.
                if (iDecodeElementIndex != 2) {
                    Errors.unknownField(iDecodeElementIndex);
                    return null;
                }
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            }
        }
        // endStructure is called only after the loop has seen -1, and before the value is built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new BlindSignature(i, jDecodeLongElement, strDecodeStringElement, strDecodeStringElement2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = LongSerializer.INSTANCE;
        KSerializer kSerializerJsonDefaults = JsonDefaults.INSTANCE;
        // Both string elements, indices 1 and 2, share the JsonDefaults.INSTANCE serializer.
        kSerializerArr[2] = kSerializerJsonDefaults;
        kSerializerArr[1] = kSerializerJsonDefaults;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BlindSignature value = (BlindSignature) obj;
        // getClass serves as a null check, so a null value fails with NullPointerException before
        // anything is encoded.
        value.getClass();
        ElementDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 0, value.amount);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.id);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, value.signature);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
