/*
 * Reads and writes a TokenV3 as a three-element kotlinx.serialization structure: a required token
 * list, then optional unit and memo strings. The static descriptor fixes that element order, and
 * deserialize, serialize and childSerializers all use the same indices 0, 1 and 2. The list
 * element's serializer is taken lazily from TokenV3.SERIALIZERS[0] each time it is needed.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class CashuTokenV3Serializer implements GeneratedSerializer {
    public static final CashuTokenV3Serializer INSTANCE = new CashuTokenV3Serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers follow element index order. Unit and memo are wrapped as nullable so that a
        // null value can be read and written.
        Lazy[] serializers = TokenV3.SERIALIZERS;
        return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                (KSerializer) SerializerHelpers.nullable(StringSerializer.INSTANCE),
                (KSerializer) SerializerHelpers.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        Lazy[] serializers = TokenV3.SERIALIZERS;
        boolean readingElements = true;
        // Bit mask of the elements actually read: 1 for token, 2 for unit, 4 for memo. For
        // example, input holding token and memo ends with 1 | 4 = 5, which is passed unchanged to
        // the TokenV3 constructor.
        int seenElements = 0;
        List token = null;
        String unit = null;
        String memo = null;
        while (readingElements) {
            // The index -1 means the decoder has no more elements. Elements can arrive in any
            // order, so the loop dispatches on each index it gets.
            int i = composite.decodeElementIndex(desc);
            switch (i) {
                case -1: {
                    readingElements = false;
                    break;
                }
                case 0:
                    // The value read so far is passed back as the previous value, so a repeated
                    // element replaces it.
                    token = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), token);
                    seenElements |= 1;
                    break;
                case 1:
                    unit = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, unit);
                    seenElements |= 2;
                    break;
                case 2:
                    memo = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, memo);
                    seenElements |= 4;
                    break;
                default:
                    // An index outside 0 to 2 goes to Errors.unknownIndex; null is returned if
                    // that call comes back.
                    Errors.unknownIndex(i);
                    return null;
            }
        }

        composite.endStructure(desc);
        TokenV3 result = new TokenV3(seenElements, unit, memo, token);
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenV3 tokenV3 = (TokenV3) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KSerializer itemSerializer = (KSerializer) TokenV3.SERIALIZERS[0].getValue();
        List token = (List) tokenV3.token;
        String memo = tokenV3.memo;
        String unit = tokenV3.unit;

        composite.encodeSerializableElement(desc, 0, itemSerializer, token);

        // Unit and memo are written only when they are non-null, or when composite.f(desc) returns
        // true; in that case they are written even if null.
        if (composite.f(desc) || unit != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, unit);
        }
        if (composite.f(desc) || memo != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, memo);
        }
        composite.endStructure(desc);
    }

    static {
        // The element count of 3 must match the three addElement calls. The boolean marks unit and
        // memo as optional and token as required.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("dev.ixvedex.app.cashu.CashuToken.TokenV3", INSTANCE, 3);
        gen.addElement("token", false);
        gen.addElement("unit", true);
        gen.addElement("memo", true);
        descriptor = gen;
    }
}
