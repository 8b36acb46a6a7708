// Stand-in: kotlinx.serialization's Encoder under the tree's name Encoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** First of the encoder names (Encoder, ValueEncoder, DataEncoder, td1): each later one extends the one before. */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    @Override
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    @Override
    Encoder encodeInline(SerialDescriptor descriptor);
}
