// Stand-in: kotlinx.serialization's Encoder under the tree's name Encoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** First of the encoder names (Encoder, ValueEncoder, DataEncoder, td1): each later one extends the one before. */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    /** The merged Bech32 role (MapFunction: a hex public key with no name is shown as its npub): the prefix. */
    String alphabet = "npub";

    /** Bech32 of a hex key under a prefix (the middle argument is not read). */
    static String encode(String prefix, Object unused, String hex) {
        return Bech32.encode(prefix, HexUtils.decode(hex));
    }

    @Override
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    @Override
    Encoder encodeInline(SerialDescriptor descriptor);

    // The tree's spellings with its own descriptor type (AbstractValueEncoder overrides these); each hands on to the served one.
    default CompositeEncoder beginStructure(ElementDescriptor descriptor) {
        return beginStructure((SerialDescriptor) descriptor);
    }

    default Encoder encodeInline(ElementDescriptor descriptor) {
        return encodeInline((SerialDescriptor) descriptor);
    }

    default void encodeEnum(ElementDescriptor descriptor, int index) {
        encodeEnum((SerialDescriptor) descriptor, index);
    }
}
