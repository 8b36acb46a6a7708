// Stand-in: kotlinx.serialization's Decoder under the tree's name Decoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** First of the decoder names (Decoder, ValueDecoder, DataDecoder, aw0): each later one extends the one before. */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
    /** A merged role (RumorBuilder): an "e" tag's value as an event id (EventIds.normalize: trimmed lowercase hex, else null). */
    static String decode(String value) {
        return EventIds.normalize(value);
    }

    @Override
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    @Override
    Decoder decodeInline(SerialDescriptor descriptor);
}
